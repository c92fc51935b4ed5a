package com.apps.HP.pipcamera;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.apps.utils.GlobalClass;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class StartActivity extends AppCompatActivity implements View.OnClickListener{

    private String appPackageName;
    private AdRequest adRequest;
    AdView adView;
    String android_banner, android_inst;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        setContent();
        setAdMob();

    }

    private void setContent() {
        ImageView iv_start = findViewById(R.id.iv_start);
        //Ad Mob
        adView = findViewById(R.id.adView);
        iv_start.setOnClickListener(this);

    }

    private void setAdMob() {


        //Ad Mob
        LinearLayout adContainer = findViewById(R.id.adContainer);
        // This local AdView hides the adView field taken from the layout; only this new view is
        // added to adContainer and loaded.
        final AdView adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);

        adView.setAdUnitId(GlobalClass.getPreferenceString(this, "android_banner", null));

        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("F1B6ED070E7F8499617C9475A5CF8F25")
                .build();
        adView.loadAd(adRequest);

    }


    @Override
    public void onClick(View v) {
        // Only iv_start has this activity as its listener, so it is the only case handled.
        switch (v.getId()){
            case R.id.iv_start:
                Intent intent=new Intent(this,MainActivity.class);
                startActivity(intent);
                break;
        }

    }

    /**
     * The field must be set before launchGooglePlayMarket runs, because that method reads it
     * instead of taking a parameter.
     */
    public void openGhostInPhoto(View v) {
        appPackageName = "com.ibl.ghostinphoto";
        launchGooglePlayMarket();
    }
    public void openPicMania(View v) {
        appPackageName = "com.ibl.picmania";
        launchGooglePlayMarket();
    }
    public void openInstaPhotoShape(View v) {
        appPackageName = "com.ibl.instaphotoshape";
        launchGooglePlayMarket();
    }
    public void openOpinionOfWorld(View v) {
        appPackageName = "com.ibl.opinionofworld";
        launchGooglePlayMarket();
    }
    public void openRunningArrow(View v) {
        appPackageName = "com.ibl.runningarrow";
        launchGooglePlayMarket();
    }
    public void openEmergencyAlert(View v) {
        appPackageName = "com.ibl.emergencyalert";
        launchGooglePlayMarket();
    }

    private void launchGooglePlayMarket() {
        Uri uri = Uri.parse("market://details?id=" + appPackageName);

        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Unable to find market app", Toast.LENGTH_LONG).show();
        }
    }


}
