/*
 * Stand-in for AnyLayer 3.x (per.goweii.anylayer.AnyLayer), written for this project.
 * Factory for the layers the app uses.
 */
package per.goweii.anylayer;

import android.content.Context;
import android.view.View;

public final class AnyLayer {

    private AnyLayer() {
    }

    /** A dialog layer over the given (activity) context. */
    public static DialogLayer dialog(Context context) {
        return new DialogLayer(context);
    }

    /** A popup layer placed next to the given view. */
    public static PopupLayer popup(View targetView) {
        return new PopupLayer(targetView);
    }
}
