// Stand-in for AE2's AmountFormat, with the one format the mod uses.
package appeng.api.stacks;

public enum AmountFormat {
    SLOT
}
