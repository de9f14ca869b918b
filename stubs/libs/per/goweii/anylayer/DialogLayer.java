/*
 * Stand-in for AnyLayer 3.x (per.goweii.anylayer.DialogLayer), written for this project.
 * A FrameLayout root holds the content view, placed by gravity, and is added over the activity's
 * decor view (removed again on dismiss), so views in the layer belong to the activity's window
 * (a ViewPager of fragments in a layer finds its container); a context that is no activity gets
 * a plain android.app.Dialog whose window fills the screen instead. The background colour (or the
 * dim amount) covers the rest; touches outside the content and the back key may dismiss it.
 */
package per.goweii.anylayer;

import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

public class DialogLayer extends Layer {

    private static final String TAG = "AnyLayer";

    private final Context context;

    private int contentLayoutId;
    private View contentView;
    private boolean contentPrepared;

    private int gravity = Gravity.CENTER;
    private boolean gravitySet;
    private int backgroundColor = Color.TRANSPARENT;
    private float backgroundDimAmount = -1f;
    private boolean cancelableOnTouchOutside = true;
    private boolean cancelableOnClickKeyBack = true;
    private AnimatorCreator contentAnimator;

    private boolean softInputCompat;
    private EditText[] softInputEditTexts;

    private LayerDialog dialog;
    private LayerRoot root;

    public DialogLayer(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context == null");
        }
        this.context = context;
    }

    protected Context getContext() {
        return context;
    }

    // ---------------------------------------------------------------- configuration

    public DialogLayer contentView(int layoutId) {
        if (contentView != null || contentLayoutId != layoutId) {
            detachContent();
            contentView = null;
        }
        contentLayoutId = layoutId;
        return this;
    }

    public DialogLayer contentView(View view) {
        if (contentView != view) {
            detachContent();
        }
        contentView = view;
        contentLayoutId = 0;
        return this;
    }

    public DialogLayer gravity(int gravity) {
        this.gravity = gravity;
        this.gravitySet = true;
        if (contentView != null && contentView.getParent() == root) {
            applyContentLayoutParams();
        }
        return this;
    }

    public DialogLayer backgroundColorRes(int colorRes) {
        int color;
        if (Build.VERSION.SDK_INT >= 23) {
            color = context.getColor(colorRes);
        } else {
            color = context.getResources().getColor(colorRes);
        }
        this.backgroundColor = color;
        if (dialog != null) {
            configureWindow();
        }
        return this;
    }

    /** Dims what is behind the layer, 0 (none) to 1 (black). */
    public DialogLayer backgroundDimAmount(float dimAmount) {
        this.backgroundDimAmount = Math.max(0f, Math.min(1f, dimAmount));
        if (dialog != null) {
            configureWindow();
        }
        return this;
    }

    public DialogLayer cancelableOnTouchOutside(boolean cancelable) {
        this.cancelableOnTouchOutside = cancelable;
        return this;
    }

    public DialogLayer cancelableOnClickKeyBack(boolean cancelable) {
        this.cancelableOnClickKeyBack = cancelable;
        return this;
    }

    public DialogLayer contentAnimator(AnimatorCreator creator) {
        this.contentAnimator = creator;
        return this;
    }

    /**
     * Keeps the given inputs above the soft keyboard: the layer's window is resized when the
     * keyboard opens, so the content moves up with it.
     */
    public DialogLayer compatSoftInput(EditText... editTexts) {
        softInputCompat = true;
        softInputEditTexts = editTexts;
        // Only the dialog window is reconfigured here, so a layer shown over an activity's decor
        // view gets no resizing and its content does not move with the keyboard, whereas
        // AnyLayer's compatSoftInput moves the content up itself.
        if (dialog != null) {
            configureWindow();
        }
        return this;
    }

    /** Undoes compatSoftInput and hides the keyboard if one of the layer's inputs opened it. */
    public DialogLayer removeSoftInput() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            if (softInputEditTexts != null) {
                for (EditText et : softInputEditTexts) {
                    if (et != null) {
                        hideKeyboard(imm, et.getWindowToken());
                    }
                }
            }
            if (dialog != null && dialog.getWindow() != null) {
                hideKeyboard(imm, dialog.getWindow().getDecorView().getWindowToken());
            } else if (root != null) {
                hideKeyboard(imm, root.getWindowToken());
            }
        }
        softInputCompat = false;
        softInputEditTexts = null;
        if (dialog != null) {
            configureWindow();
        }
        return this;
    }

    private static void hideKeyboard(InputMethodManager imm, IBinder token) {
        if (token != null) {
            imm.hideSoftInputFromWindow(token, 0);
        }
    }

    // ---------------------------------------------------------------- covariant overrides

    @Override
    public DialogLayer bindData(DataBinder dataBinder) {
        super.bindData(dataBinder);
        return this;
    }

    @Override
    public DialogLayer onVisibleChangeListener(OnVisibleChangeListener listener) {
        super.onVisibleChangeListener(listener);
        return this;
    }

    @Override
    public DialogLayer onDismissListener(OnDismissListener listener) {
        super.onDismissListener(listener);
        return this;
    }

    @Override
    public DialogLayer onClick(OnClickListener listener, int... viewIds) {
        super.onClick(listener, viewIds);
        return this;
    }

    @Override
    public DialogLayer onClickToDismiss(OnClickListener listener, int... viewIds) {
        super.onClickToDismiss(listener, viewIds);
        return this;
    }

    @Override
    public DialogLayer onClickToDismiss(int... viewIds) {
        super.onClickToDismiss(viewIds);
        return this;
    }

    // ---------------------------------------------------------------- Layer hooks

    @Override
    protected View ensureContentView() {
        if (contentView == null && contentLayoutId != 0) {
            contentView = LayoutInflater.from(context).inflate(contentLayoutId, ensureRoot(), false);
        }
        if (contentView != null && (!contentPrepared || contentView.getParent() != root)) {
            LayerRoot r = ensureRoot();
            ViewParent parent = contentView.getParent();
            if (parent != r) {
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(contentView);
                }
                r.removeAllViews();
                r.addView(contentView, toFrameParams(contentView.getLayoutParams()));
            }
            if (!contentPrepared) {
                contentPrepared = true;
                applyClickHandlers(contentView);
            }
            applyContentLayoutParams();
        }
        return contentView;
    }

    @Override
    protected View peekContentView() {
        return contentView;
    }

    @Override
    protected boolean onAttach() {
        ensureContentView();
        Activity activity = activityOf(context);
        if (activity != null && activity.getWindow() != null) {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            if (root.getParent() instanceof ViewGroup) {
                ((ViewGroup) root.getParent()).removeView(root);
            }
            root.setBackgroundColor(backgroundDimAmount > 0f
                    ? Color.argb(Math.round(backgroundDimAmount * 255), 0, 0, 0) : backgroundColor);
            root.setFocusableInTouchMode(true);
            decor.addView(root, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            root.requestFocus();
            return true;
        }
        // Reached only when the context unwraps to no activity. AnyLayer 3.x needs an Activity for
        // a DialogLayer and fails when the context gives none, whereas this stub falls back to a
        // full-screen Dialog.
        LayerDialog d = ensureDialog();
        configureWindow();
        try {
            d.show();
            return true;
        } catch (WindowManager.BadTokenException e) {
            Log.w(TAG, "cannot show layer: " + e.getMessage());
            return false;
        }
    }

    @Override
    protected void onDetach() {
        if (dialog == null && root != null && root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (RuntimeException e) {
                // The window may already be gone with its activity.
                Log.w(TAG, "cannot dismiss layer: " + e.getMessage());
            }
        }
    }

    @Override
    protected Animator onCreateInAnimator(View content) {
        return contentAnimator == null ? null : contentAnimator.createInAnimator(content);
    }

    @Override
    protected Animator onCreateOutAnimator(View content) {
        return contentAnimator == null ? null : contentAnimator.createOutAnimator(content);
    }

    /**
     * Called after the root has laid out its children; subclasses may move the content.
     */
    protected void onLayoutContent(ViewGroup root, View content) {
    }

    /** Layout parameters to use for the content inside the root. */
    protected void onApplyContentGravity(FrameLayout.LayoutParams lp) {
        if (gravitySet) {
            lp.gravity = gravity;
        } else if (lp.gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
            lp.gravity = Gravity.CENTER;
        }
    }

    // ---------------------------------------------------------------- internals

    private void detachContent() {
        if (contentView != null && root != null && contentView.getParent() == root) {
            root.removeView(contentView);
        }
        contentPrepared = false;
    }

    private void applyContentLayoutParams() {
        if (contentView == null) {
            return;
        }
        FrameLayout.LayoutParams lp = toFrameParams(contentView.getLayoutParams());
        onApplyContentGravity(lp);
        contentView.setLayoutParams(lp);
    }

    private static FrameLayout.LayoutParams toFrameParams(ViewGroup.LayoutParams lp) {
        if (lp instanceof FrameLayout.LayoutParams) {
            return (FrameLayout.LayoutParams) lp;
        }
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            return new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) lp);
        }
        if (lp != null) {
            return new FrameLayout.LayoutParams(lp);
        }
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** The activity a context stands for, unwrapping ContextWrappers; null if none. */
    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private LayerRoot ensureRoot() {
        if (root == null) {
            root = new LayerRoot(context, this);
        }
        return root;
    }

    private LayerDialog ensureDialog() {
        if (dialog == null) {
            dialog = new LayerDialog(context, this);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            ensureRoot();
            if (root.getParent() instanceof ViewGroup) {
                ((ViewGroup) root.getParent()).removeView(root);
            }
            dialog.setContentView(root, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            dialog.setOnDismissListener(d -> {
                // Our own dismissals arrive here after the layer is already hidden; anything
                // else (the window went away) still has to run the layer's dismiss callbacks.
                if (dialog != null && !dialog.isShowing()) {
                    onRemovedExternally();
                }
            });
        }
        return dialog;
    }

    private void configureWindow() {
        Window window = dialog == null ? null : dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        if (backgroundDimAmount > 0f) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(backgroundDimAmount);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        if (contentAnimator != null) {
            window.setWindowAnimations(0); // the content animator does the animating
        }
        window.setSoftInputMode(softInputCompat
                ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED);
    }

    void handleTouchOutside() {
        if (cancelableOnTouchOutside) {
            dismiss();
        }
    }

    void handleKeyBack() {
        if (cancelableOnClickKeyBack) {
            dismiss();
        }
    }

    /** The dialog that hosts the layer; the back key goes to the layer. */
    private static final class LayerDialog extends Dialog {
        private final DialogLayer layer;

        LayerDialog(Context context, DialogLayer layer) {
            super(context, android.R.style.Theme_Translucent_NoTitleBar);
            this.layer = layer;
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onBackPressed() {
            layer.handleKeyBack();
        }
    }

    /** Full-window root: reports touches outside the content and lets the layer place it. */
    private static final class LayerRoot extends FrameLayout {
        private final DialogLayer layer;
        private final Rect hitRect = new Rect();

        LayerRoot(Context context, DialogLayer layer) {
            super(context);
            this.layer = layer;
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            View content = layer.peekContentView();
            if (content != null && content.getParent() == this) {
                layer.onLayoutContent(this, content);
            }
        }

        /** Over an activity the layer holds the focus, so the back key comes here first. */
        @Override
        public boolean dispatchKeyEvent(KeyEvent event) {
            if (layer.dialog != null || event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
                return super.dispatchKeyEvent(event);
            }
            if (event.getAction() == KeyEvent.ACTION_UP) {
                layer.handleKeyBack();
            }
            return true;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Only touches that no content view consumed arrive here.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                View content = layer.peekContentView();
                boolean inside = false;
                if (content != null && content.getParent() == this
                        && content.getVisibility() == View.VISIBLE) {
                    content.getHitRect(hitRect);
                    inside = hitRect.contains((int) event.getX(), (int) event.getY());
                }
                if (!inside) {
                    layer.handleTouchOutside();
                }
            }
            return true;
        }
    }
}
