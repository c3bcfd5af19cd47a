package activity;

/** R8's name for androidx.activity.ComponentActivity, the base of MainActivity. */
public class BaseActivity extends androidx.activity.ComponentActivity {
}
