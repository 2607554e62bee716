package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The AppCompatActivity base of the app's own screens (splash, profiles, playlists, trailer ...) and of
 * BaseDrawerActivity. Its subclasses use nothing beyond AppCompatActivity.
 */
public class AppContext extends AppCompatActivity {
}
