// Stands in for the Flutter embedding's activity (the shell MainActivity runs on).
package base;

public class BaseActivity extends android.app.Activity {
}
