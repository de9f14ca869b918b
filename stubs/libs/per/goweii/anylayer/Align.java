/*
 * Stand-in for AnyLayer 3.x (per.goweii.anylayer.Align), written for this project.
 * How a PopupLayer is placed relative to its target view.
 */
package per.goweii.anylayer;

public final class Align {

    private Align() {
    }

    /** The axis along which the popup may flip to the other side of the target when it does not fit. */
    public enum Direction {
        HORIZONTAL,
        VERTICAL
    }

    public enum Horizontal {
        /** Centred on the target. */
        CENTER,
        /** Right edge at the target's left edge. */
        TO_LEFT,
        /** Left edge at the target's right edge. */
        TO_RIGHT,
        /** Left edges aligned. */
        ALIGN_LEFT,
        /** Right edges aligned. */
        ALIGN_RIGHT
    }

    public enum Vertical {
        /** Centred on the target. */
        CENTER,
        /** Bottom edge at the target's top edge. */
        ABOVE,
        /** Top edge at the target's bottom edge. */
        BELOW,
        /** Top edges aligned. */
        ALIGN_TOP,
        /** Bottom edges aligned. */
        ALIGN_BOTTOM
    }
}
