/*
 * Three group priority levels, each with a fixed integer: 1, 10 and 25.
 */
package priority;

public enum GroupPriority {

    Single(0x00000001),
    DefaultGroup(0x0000000a),
    HeavyGroup(0x00000019);

    private int value;

    GroupPriority(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
