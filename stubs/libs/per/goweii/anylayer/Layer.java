/*
 * Stand-in for AnyLayer 3.x (per.goweii.anylayer), written for this project.
 * Only the members the app calls are here. The life cycle (bind, show, animate, dismiss) is
 * implemented for real; subclasses decide where the layer's views are put on screen.
 */
package per.goweii.anylayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class Layer {

    /** Fills the layer's views; runs on every show, before the layer becomes visible. */
    public interface DataBinder {
        void bindData(Layer layer);
    }

    /** Click callback for views registered with onClick / onClickToDismiss. */
    public interface OnClickListener {
        void onClick(Layer layer, View v);
    }

    public interface OnVisibleChangeListener {
        void onShow(Layer layer);

        void onDismiss(Layer layer);
    }

    public interface OnDismissListener {
        /** Dismissal has started (the out animation, if any, is about to run). */
        void onDismissing(Layer layer);

        /** The layer has been removed from the screen. */
        void onDismissed(Layer layer);
    }

    /** Creates the animators of the content view. Either method may return null. */
    public interface AnimatorCreator {
        Animator createInAnimator(View target);

        Animator createOutAnimator(View target);
    }

    private static final int STATE_HIDDEN = 0;
    private static final int STATE_SHOWING = 1;
    private static final int STATE_DISMISSING = 2;

    private int state = STATE_HIDDEN;
    private DataBinder dataBinder;
    private final List<OnVisibleChangeListener> visibleChangeListeners = new ArrayList<>();
    private final List<OnDismissListener> dismissListeners = new ArrayList<>();
    /** View id -> click handler; View.NO_ID stands for the content view itself. */
    private final Map<Integer, View.OnClickListener> clickHandlers = new LinkedHashMap<>();

    private Animator runningAnimator;
    private ViewTreeObserver.OnPreDrawListener pendingInAnimation;
    private View pendingInAnimationView;

    protected Layer() {
    }

    // ---------------------------------------------------------------- subclass hooks

    /** Returns the content view, creating it if needed. May return null if there is none. */
    protected abstract View ensureContentView();

    /** Returns the content view if it has been created, otherwise null. */
    protected abstract View peekContentView();

    /**
     * Puts the layer on screen. Called after the data binder has run. Returns false if the layer
     * could not be shown (for example because its window has no valid token).
     */
    protected abstract boolean onAttach();

    /** Takes the layer off screen. */
    protected abstract void onDetach();

    /** The view whose first draw starts the in animation; by default the content view. */
    protected View getAnimationAnchor() {
        return peekContentView();
    }

    protected Animator onCreateInAnimator(View content) {
        return null;
    }

    protected Animator onCreateOutAnimator(View content) {
        return null;
    }

    // ---------------------------------------------------------------- configuration

    public Layer bindData(DataBinder dataBinder) {
        this.dataBinder = dataBinder;
        return this;
    }

    public Layer onVisibleChangeListener(OnVisibleChangeListener listener) {
        if (listener != null) {
            visibleChangeListeners.add(listener);
        }
        return this;
    }

    public Layer onDismissListener(OnDismissListener listener) {
        if (listener != null) {
            dismissListeners.add(listener);
        }
        return this;
    }

    /**
     * Calls listener when one of the views with the given ids is clicked. Without ids the
     * listener is put on the content view itself.
     */
    public Layer onClick(final OnClickListener listener, int... viewIds) {
        View.OnClickListener handler = listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(Layer.this, v);
            }
        };
        registerClick(handler, viewIds);
        return this;
    }

    /**
     * A click on one of the views with the given ids calls listener (if any) and then dismisses
     * the layer. Without ids the content view itself is used.
     */
    public Layer onClickToDismiss(final OnClickListener listener, int... viewIds) {
        View.OnClickListener handler = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(Layer.this, v);
                }
                dismiss();
            }
        };
        registerClick(handler, viewIds);
        return this;
    }

    public Layer onClickToDismiss(int... viewIds) {
        return onClickToDismiss(null, viewIds);
    }

    private void registerClick(View.OnClickListener handler, int[] viewIds) {
        if (viewIds == null || viewIds.length == 0) {
            putClick(View.NO_ID, handler);
        } else {
            for (int id : viewIds) {
                putClick(id, handler);
            }
        }
    }

    private void putClick(int id, View.OnClickListener handler) {
        if (handler == null) {
            clickHandlers.remove(id);
        } else {
            clickHandlers.put(id, handler);
        }
        View content = peekContentView();
        if (content != null) {
            applyClick(content, id, handler);
        }
    }

    /** Puts the registered click handlers on the views of a newly created content view. */
    protected void applyClickHandlers(View content) {
        for (Map.Entry<Integer, View.OnClickListener> e : clickHandlers.entrySet()) {
            applyClick(content, e.getKey(), e.getValue());
        }
    }

    private static void applyClick(View content, int id, View.OnClickListener handler) {
        View target = id == View.NO_ID ? content : content.findViewById(id);
        if (target != null) {
            target.setOnClickListener(handler);
        }
    }

    // ---------------------------------------------------------------- access

    /** Finds a view of the content by id; null if there is no such view. */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View content = ensureContentView();
        if (content == null) {
            return null;
        }
        return (V) content.findViewById(id);
    }

    /** True from show() until dismiss() is called. */
    public boolean isShow() {
        return state == STATE_SHOWING;
    }

    // ---------------------------------------------------------------- life cycle

    public void show() {
        if (state == STATE_SHOWING) {
            return;
        }
        if (state == STATE_DISMISSING) {
            // Shown again while the out animation runs: finish that dismissal first.
            finishDismiss();
        }
        ensureContentView();
        state = STATE_SHOWING;
        if (dataBinder != null) {
            dataBinder.bindData(this);
        }
        if (state != STATE_SHOWING) {
            return; // the binder dismissed the layer
        }
        if (!onAttach()) {
            state = STATE_HIDDEN;
            return;
        }
        for (OnVisibleChangeListener l : new ArrayList<>(visibleChangeListeners)) {
            l.onShow(this);
        }
        if (state == STATE_SHOWING) {
            scheduleInAnimation();
        }
    }

    public void dismiss() {
        if (state != STATE_SHOWING) {
            return;
        }
        state = STATE_DISMISSING;
        cancelPendingInAnimation();
        cancelRunningAnimator();
        for (OnDismissListener l : new ArrayList<>(dismissListeners)) {
            l.onDismissing(this);
        }
        if (state != STATE_DISMISSING) {
            return; // a listener already finished or re-showed the layer
        }
        View content = peekContentView();
        Animator out = content == null || content.getWidth() == 0 ? null : onCreateOutAnimator(content);
        if (out == null) {
            finishDismiss();
            return;
        }
        runningAnimator = out;
        out.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (runningAnimator == animation) {
                    runningAnimator = null;
                    finishDismiss();
                }
            }
        });
        out.start();
    }

    /** Called by subclasses when the layer left the screen without dismiss() (e.g. the window went away). */
    protected void onRemovedExternally() {
        if (state != STATE_HIDDEN) {
            finishDismiss();
        }
    }

    private void finishDismiss() {
        if (state == STATE_HIDDEN) {
            return;
        }
        state = STATE_HIDDEN;
        cancelPendingInAnimation();
        cancelRunningAnimator();
        onDetach();
        for (OnVisibleChangeListener l : new ArrayList<>(visibleChangeListeners)) {
            l.onDismiss(this);
        }
        for (OnDismissListener l : new ArrayList<>(dismissListeners)) {
            l.onDismissed(this);
        }
    }

    private void cancelRunningAnimator() {
        Animator a = runningAnimator;
        runningAnimator = null;
        if (a != null) {
            a.cancel();
        }
    }

    private void scheduleInAnimation() {
        final View anchor = getAnimationAnchor();
        if (anchor == null) {
            return;
        }
        cancelPendingInAnimation();
        pendingInAnimationView = anchor;
        pendingInAnimation = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                ViewTreeObserver current = anchor.getViewTreeObserver();
                if (current.isAlive()) {
                    current.removeOnPreDrawListener(this);
                }
                if (pendingInAnimation != this) {
                    return true; // stale registration
                }
                pendingInAnimation = null;
                pendingInAnimationView = null;
                if (state == STATE_SHOWING) {
                    startInAnimation();
                }
                return true;
            }
        };
        anchor.getViewTreeObserver().addOnPreDrawListener(pendingInAnimation);
    }

    private void startInAnimation() {
        View content = peekContentView();
        Animator in = content == null ? null : onCreateInAnimator(content);
        if (in == null) {
            return;
        }
        runningAnimator = in;
        in.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (runningAnimator == animation) {
                    runningAnimator = null;
                }
            }
        });
        in.start();
    }

    private void cancelPendingInAnimation() {
        if (pendingInAnimation != null && pendingInAnimationView != null) {
            ViewTreeObserver vto = pendingInAnimationView.getViewTreeObserver();
            if (vto.isAlive()) {
                vto.removeOnPreDrawListener(pendingInAnimation);
            }
        }
        // A registration that could not be removed here sees the cleared field and does nothing.
        pendingInAnimation = null;
        pendingInAnimationView = null;
    }
}
