/*
 * Provides a cast-route button whose remote-indicator icon is replaced by a tinted copy when the
 * app's colour theme is light. Both the creation hook and the getter pass the button through the
 * same tint step, so the icon is tinted again each time the button is fetched.
 */
package core2.maz.com.core2.utills.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.mediarouter.R;
import androidx.mediarouter.app.MediaRouteActionProvider;
import androidx.mediarouter.app.MediaRouteButton;

import core2.maz.com.core2.utills.ColorUtils;

public class ThemeableMediaRouteActionProvider extends MediaRouteActionProvider {
    public ThemeableMediaRouteActionProvider(Context context) {
        super(context);
    }

    @Override
    public MediaRouteButton onCreateMediaRouteButton() {
        MediaRouteButton mediaRouteButton = super.onCreateMediaRouteButton();
        colorWorkaroundForCastIcon(mediaRouteButton);
        return mediaRouteButton;
    }

    @Override
    public MediaRouteButton getMediaRouteButton() {
        // The getter can return null, for example before any button exists, which the helper
        // ignores.
        MediaRouteButton mediaRouteButton = super.getMediaRouteButton();
        colorWorkaroundForCastIcon(mediaRouteButton);
        return mediaRouteButton;
    }

    private void colorWorkaroundForCastIcon(MediaRouteButton mediaRouteButton) {
        if (!ColorUtils.isLightColorTheme()) {
            return;
        }
        if (mediaRouteButton == null) {
            return;
        }

        // Re-reads the cast icon from the media router theme and tints it for light themes
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(this.getContext(), R.style.Theme_MediaRouter);
        // A null attribute set means only the style and theme defaults supply the drawable.
        TypedArray typedArray = contextThemeWrapper.obtainStyledAttributes(null, R.styleable.MediaRouteButton, R.attr.mediaRouteButtonStyle, 0);
        Drawable remoteIndicatorDrawable = typedArray.getDrawable(R.styleable.MediaRouteButton_externalRouteEnabledDrawable);
        // The typed array is released once the drawable has been read.
        typedArray.recycle();

        if (remoteIndicatorDrawable != null) {
            DrawableCompat.setTint(remoteIndicatorDrawable, ColorUtils.getTintColor());
            // Copying the button's current drawable state keeps the new icon showing the right
            // pressed or enabled look.
            remoteIndicatorDrawable.setState(mediaRouteButton.getDrawableState());
            mediaRouteButton.setRemoteIndicatorDrawable(remoteIndicatorDrawable);
        }
    }
}
