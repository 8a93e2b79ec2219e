// Stand-in for the old support library's AppCompatActivity, which uCrop's UCropActivity extends. Maven Central serves
// that library only without the android.arch components it runs on, so uCrop's activity stands here on AndroidX's.
package android.support.v7.app;

public class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {
}
