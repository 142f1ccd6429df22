package renveren.cn.android.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.widget.Toast;

import com.adkiller.a;

public class RequestPermissions extends Activity
{

    private static int REQ_PERMISSION_CODE = 1001;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        a.a(this);
        super.onCreate(savedInstanceState);
        // Runtime permission requests exist only from API 23 (M); older versions grant permissions
        // at install, so the game starts straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            checkAndRequestPermissions();
        }
        else
        {
            GoNextActivity();
        }
    }
    private static final String[] PERMISSIONS = new String[] {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.GET_ACCOUNTS,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    private void checkAndRequestPermissions() {
        if (hasPermission(Manifest.permission.READ_PHONE_STATE) &&
                hasPermission(Manifest.permission.GET_ACCOUNTS) &&
                hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            GoNextActivity();
        } else {
            // The answer arrives in onRequestPermissionsResult under REQ_PERMISSION_CODE; the game
            // starts only from there.
            ActivityCompat.requestPermissions(this, PERMISSIONS, REQ_PERMISSION_CODE);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQ_PERMISSION_CODE) {
            // Re-checks the actual grant state instead of reading grantResults, so a partial grant
            // still counts as not granted.
            if (hasPermission(Manifest.permission.READ_PHONE_STATE) &&
                    hasPermission(Manifest.permission.GET_ACCOUNTS) &&
                    hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                GoNextActivity();
            } else {
                Toast.makeText(this,"部分权限未开启游戏无法正常启动",Toast.LENGTH_SHORT).show();
                // A refusal never blocks launch; the game starts anyway after the warning.
                GoNextActivity();
            }
        }
    }
    private boolean hasPermission(String s) {
        return ActivityCompat.checkSelfPermission(this, s) == PackageManager.PERMISSION_GRANTED;
    }
    private void GoNextActivity()
    {
        Intent intent = new Intent(this, UnityPlayerActivity.class);
        startActivity(intent);
        // Finishing removes this screen so Back from the game does not return here.
        finish();
    }
    @Override
    protected void onStart() {
        super.onStart();
    }
    // Intents flagged by the ad filter are dropped instead of started.
    @Override
    public void startActivity(final Intent intent, Bundle options) {
        boolean isIntercepted = a.a(intent);
        if(isIntercepted) {
            Log.e("by_QRS", "(第1种)");
            return;
        }
        super.startActivity(intent, options);
    }
}
