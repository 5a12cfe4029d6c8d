/*
 * Robolectric tests check how the action provider's media route button takes its icon tint from
 * the static theme settings in ColorUtils. With a light theme, the tint is applied when the view
 * is created and again on each later button lookup. With a dark theme, the button's indicator
 * field stays null. Both helpers read the button's private indicator fields by reflection.
 */
package core2.maz.com.core2.utills.customviews;

import static org.junit.Assert.*;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;

import androidx.appcompat.R;
import androidx.mediarouter.app.MediaRouteButton;

import core2.maz.com.core2.utills.ColorUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ThemeableMediaRouteActionProviderTest {
    /**
     * JUnit makes a new instance for each test, so each test starts with a fresh provider and no
     * button.
     */
    private final ThemeableMediaRouteActionProvider provider = new ThemeableMediaRouteActionProvider(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat_Light));

    private static Drawable icon(MediaRouteButton button) {
        return ReflectionHelpers.getField(button, "mRemoteIndicator");
    }

    /**
     * Returns the default colour of the tint list held in the indicator's constant state.
     */
    private static int tint(MediaRouteButton button) {
        return ReflectionHelpers.<android.content.res.ColorStateList>getField(
                icon(button).getConstantState(), "mTintList").getDefaultColor();
    }

    @Test
    public void lightThemeTintsIconOnCreationAndEveryLookup() {
        // ColorUtils state is static and shared across tests, so each test sets it first.
        ColorUtils.setColorTheme(true, Color.RED);
        assertNull(provider.getMediaRouteButton());
        assertEquals(Color.RED, tint((MediaRouteButton) provider.onCreateActionView()));
        // Seeing BLUE after the theme changes shows that a lookup re-tints the button rather than
        // reusing the earlier tint.
        ColorUtils.setColorTheme(true, Color.BLUE);
        assertEquals(Color.BLUE, tint(provider.getMediaRouteButton()));
    }

    @Test
    public void darkThemeKeepsLibraryIcon() {
        ColorUtils.setColorTheme(false, Color.RED);
        assertNull(icon((MediaRouteButton) provider.onCreateActionView()));
        assertNull(icon(provider.getMediaRouteButton()));
    }
}
