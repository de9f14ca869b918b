/*
 * Stand-in for AnyLayer 3.x (per.goweii.anylayer.PopupLayer), written for this project.
 * A DialogLayer whose content is placed next to a target view instead of by gravity: by default
 * below it and horizontally centred, flipped to the other side along the chosen direction when
 * it does not fit, and kept inside the screen when inside(true).
 */
package per.goweii.anylayer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.view.Gravity;

/**
 * Places the popup by laying its content out directly at a top-left offset inside the root, which
 * is why the content gravity is fixed to TOP|START. The target's bounds are worked out from the
 * screen positions of root and target; for example, a target at 100..200 with content 60 wide
 * gives 150 - 30 = 120 when centred. The position flips to the other side along the direction only
 * when the whole popup fits there. With inside set, it is then pulled back within the root, and 0
 * wins when the content is wider than the root.
 */
public class PopupLayer extends DialogLayer {

    private final View targetView;
    private Align.Direction direction = Align.Direction.VERTICAL;
    private Align.Horizontal horizontal = Align.Horizontal.CENTER;
    private Align.Vertical vertical = Align.Vertical.BELOW;
    private boolean inside = true;

    private final int[] rootLocation = new int[2];
    private final int[] targetLocation = new int[2];

    public PopupLayer(View targetView) {
        super(targetView.getContext());
        this.targetView = targetView;
    }

    public View getTargetView() {
        return targetView;
    }

    public PopupLayer direction(Align.Direction direction) {
        if (direction != null) {
            this.direction = direction;
        }
        return this;
    }

    public PopupLayer horizontal(Align.Horizontal horizontal) {
        if (horizontal != null) {
            this.horizontal = horizontal;
        }
        return this;
    }

    public PopupLayer vertical(Align.Vertical vertical) {
        if (vertical != null) {
            this.vertical = vertical;
        }
        return this;
    }

    /** Keeps the popup inside the screen. */
    public PopupLayer inside(boolean inside) {
        this.inside = inside;
        return this;
    }

    // ---------------------------------------------------------------- placement

    @Override
    protected void onApplyContentGravity(FrameLayout.LayoutParams lp) {
        lp.gravity = Gravity.TOP | Gravity.START;
    }

    @Override
    protected void onLayoutContent(ViewGroup root, View content) {
        if (targetView == null || !targetView.isAttachedToWindow()) {
            return;
        }
        root.getLocationOnScreen(rootLocation);
        targetView.getLocationOnScreen(targetLocation);
        int tLeft = targetLocation[0] - rootLocation[0];
        int tTop = targetLocation[1] - rootLocation[1];
        int tRight = tLeft + targetView.getWidth();
        int tBottom = tTop + targetView.getHeight();
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int rootW = root.getWidth();
        int rootH = root.getHeight();

        Align.Horizontal hAlign = horizontal;
        Align.Vertical vAlign = vertical;
        int x = horizontalPosition(hAlign, tLeft, tRight, w);
        int y = verticalPosition(vAlign, tTop, tBottom, h);

        if (direction == Align.Direction.VERTICAL) {
            if (vAlign == Align.Vertical.BELOW && y + h > rootH && tTop - h >= 0) {
                y = verticalPosition(Align.Vertical.ABOVE, tTop, tBottom, h);
            } else if (vAlign == Align.Vertical.ABOVE && y < 0 && tBottom + h <= rootH) {
                y = verticalPosition(Align.Vertical.BELOW, tTop, tBottom, h);
            }
        } else {
            if (hAlign == Align.Horizontal.TO_RIGHT && x + w > rootW && tLeft - w >= 0) {
                x = horizontalPosition(Align.Horizontal.TO_LEFT, tLeft, tRight, w);
            } else if (hAlign == Align.Horizontal.TO_LEFT && x < 0 && tRight + w <= rootW) {
                x = horizontalPosition(Align.Horizontal.TO_RIGHT, tLeft, tRight, w);
            }
        }

        if (inside) {
            x = clamp(x, rootW - w);
            y = clamp(y, rootH - h);
        }
        content.layout(x, y, x + w, y + h);
    }

    private static int clamp(int value, int max) {
        if (value > max) {
            value = max;
        }
        return Math.max(0, value);
    }

    private static int horizontalPosition(Align.Horizontal align, int tLeft, int tRight, int w) {
        switch (align) {
            case TO_LEFT:
                return tLeft - w;
            case TO_RIGHT:
                return tRight;
            case ALIGN_LEFT:
                return tLeft;
            case ALIGN_RIGHT:
                return tRight - w;
            case CENTER:
            default:
                return (tLeft + tRight) / 2 - w / 2;
        }
    }

    private static int verticalPosition(Align.Vertical align, int tTop, int tBottom, int h) {
        switch (align) {
            case ABOVE:
                return tTop - h;
            case BELOW:
                return tBottom;
            case ALIGN_TOP:
                return tTop;
            case ALIGN_BOTTOM:
                return tBottom - h;
            case CENTER:
            default:
                return (tTop + tBottom) / 2 - h / 2;
        }
    }

    // ---------------------------------------------------------------- covariant overrides

    @Override
    public PopupLayer contentView(int layoutId) {
        super.contentView(layoutId);
        return this;
    }

    @Override
    public PopupLayer contentView(View view) {
        super.contentView(view);
        return this;
    }

    @Override
    public PopupLayer gravity(int gravity) {
        super.gravity(gravity);
        return this;
    }

    @Override
    public PopupLayer backgroundColorRes(int colorRes) {
        super.backgroundColorRes(colorRes);
        return this;
    }

    @Override
    public PopupLayer backgroundDimAmount(float dimAmount) {
        super.backgroundDimAmount(dimAmount);
        return this;
    }

    @Override
    public PopupLayer cancelableOnTouchOutside(boolean cancelable) {
        super.cancelableOnTouchOutside(cancelable);
        return this;
    }

    @Override
    public PopupLayer cancelableOnClickKeyBack(boolean cancelable) {
        super.cancelableOnClickKeyBack(cancelable);
        return this;
    }

    @Override
    public PopupLayer contentAnimator(AnimatorCreator creator) {
        super.contentAnimator(creator);
        return this;
    }

    @Override
    public PopupLayer compatSoftInput(android.widget.EditText... editTexts) {
        super.compatSoftInput(editTexts);
        return this;
    }

    @Override
    public PopupLayer removeSoftInput() {
        super.removeSoftInput();
        return this;
    }

    @Override
    public PopupLayer bindData(DataBinder dataBinder) {
        super.bindData(dataBinder);
        return this;
    }

    @Override
    public PopupLayer onVisibleChangeListener(OnVisibleChangeListener listener) {
        super.onVisibleChangeListener(listener);
        return this;
    }

    @Override
    public PopupLayer onDismissListener(OnDismissListener listener) {
        super.onDismissListener(listener);
        return this;
    }

    @Override
    public PopupLayer onClick(OnClickListener listener, int... viewIds) {
        super.onClick(listener, viewIds);
        return this;
    }

    @Override
    public PopupLayer onClickToDismiss(OnClickListener listener, int... viewIds) {
        super.onClickToDismiss(listener, viewIds);
        return this;
    }

    @Override
    public PopupLayer onClickToDismiss(int... viewIds) {
        super.onClickToDismiss(viewIds);
        return this;
    }
}
