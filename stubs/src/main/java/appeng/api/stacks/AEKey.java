// Stand-in for AE2's AEKey: a resource named by its id, such as minecraft:iron_ingot.
package appeng.api.stacks;

public class AEKey {
    private final String id;

    public AEKey(String id) {
        this.id = id;
    }

    public String formatAmount(long amount, AmountFormat format) {
        // A slot shows at most four digits, so larger amounts get a unit of a thousand each.
        int unit = 0;
        for (; amount >= 10000; unit++) {
            amount /= 1000;
        }
        return amount + " KMGTPE".substring(unit, unit + 1).trim();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AEKey key && key.id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
