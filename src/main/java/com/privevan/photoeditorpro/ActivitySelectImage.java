/*
 * Runs a screen that asks for storage permission, checks for a Play update, loads banner, native,
 * interstitial and rewarded ads, and routes taps to the camera, a folder picker, a saved-photos
 * screen, or store and share links. A picked or captured image goes through onActivityResult into
 * the Adobe editor, and the editor's output is then passed to SummryScreen. When an interstitial
 * is shown, the tapped action waits: the int Action records it, and either a Google close listener
 * or interstitialAdListener runs it once the ad goes away. The uri and editedImageUri fields carry
 * the image from each launch to the result that follows it.
 */
package com.privevan.photoeditorpro;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.adobe.creativesdk.aviary.AdobeImageIntent;
import com.adobe.creativesdk.aviary.internal.filters.ToolsFactory;
import com.adobe.creativesdk.aviary.internal.headless.utils.MegaPixels;
import com.privevan.photoeditorpro.Gallary.ActivityGallaryFolder;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.Task;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

public class ActivitySelectImage extends AppCompatActivity {

    /**
     * Request codes matched in onActivityResult: 99 for the folder picker and 100 for the camera.
     * They stay apart from 1, which the editor result uses.
     */
    private static final int ACTION_REQUEST_GALLERY = 99;
    private static final int ACTION_REQUEST_CAMERA = 100;
    /**
     * Output target of the last camera launch. pickFromcamera sets it and the
     * ACTION_REQUEST_CAMERA result reads it back, so a capture result only makes sense after
     * pickFromcamera has run in this same instance.
     */
    Uri uri;
    AdView adView_banner;
    InterstitialAd mInterstitialAd;
    /**
     * Stays hidden until a native ad loads; the Google path and the Facebook path both make it
     * visible.
     */
    LinearLayout fragment_incoming_tab_advertisement_box;
    /**
     * Rebuilt on every checkPermission call, so it holds only the permissions that were still
     * missing at the last check.
     */
    ArrayList<String> missingPermissions = new ArrayList<>();
    /**
     * The only permission checked; below API level 23 checkPermission does not check it at all.
     */
    public static String[] permissionList = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Request code given to requestPermissions. The answer comes through the permission callback,
     * not onActivityResult, so sharing the value 1 with the editor request does not clash.
     */
    final int REQUEST_CODE_WRITE_EXTERNAL_STORAGE = 1;

    /**
     * pictureFile is where the editor writes its JPEG; root is the app-named folder in external
     * storage that holds it.
     */
    File pictureFile, root;
    /**
     * Screen width in pixels minus 50, set in onCreate and used to size the Facebook native ad
     * container; for example, a 1080-pixel-wide display gives 1030.
     */
    int width;

    /**
     * Uri returned by the editor. It is kept so the rewarded ad callbacks can pass it to
     * SummryScreen after the ad closes.
     */
    Uri editedImageUri;


    private AppUpdateManager appUpdateManager;
    /**
     * Request code for the immediate update flow; onActivityResult has no case for 555, so that
     * result falls through its switch.
     */
    private int MY_REQUEST_CODE = 555;
    /**
     * The deferred action an interstitial dismissal should run: 0 for the folder picker, 1 for the
     * camera, 2 for saved photos. It is set just before the ad shows and read by
     * interstitialAdListener.
     */
    int Action = 0;
    /**
     * Null until the load callback delivers an ad; while it is null, an edited image goes straight
     * to SummryScreen.
     */
    private RewardedInterstitialAd rewardedInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.landing_activity);

        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
        }

        // The update check runs first and on its own; its answer arrives asynchronously and can
        // start the update flow over this screen.
        checkUpdate();

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        width = dm.widthPixels-50;

        fragment_incoming_tab_advertisement_box = findViewById(R.id.fragment_incoming_tab_advertisement_box);

        // All ad loading waits for the Mobile Ads SDK to finish initializing; the native ad, the
        // full-screen ad, the banner and the rewarded interstitial are each requested from this
        // callback.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Tries the Google native ad first; if that fails, its failure listener falls back
                // to the Facebook native ad.
                LoadGoogle();
                FrameLayout frameLayout = findViewById(R.id.adView);
                // interstitialAdListener is passed so that dismissing a Facebook interstitial runs
                // the action stored in Action.
                AdsUtilities.getInstance(ActivitySelectImage.this).loadFullScreenAd(ActivitySelectImage.this, interstitialAdListener);
                AdsUtilities.getInstance(ActivitySelectImage.this).showBannerAd(ActivitySelectImage.this, frameLayout);
                RewardedInterstitialAd.load(ActivitySelectImage.this, getString(R.string.RewardIntUnitID), new AdRequest.Builder().build(), rewardedInterstitialAdLoadCallback);
            }
        });
        // Asks for storage access at launch. The boolean result is ignored here, and each camera
        // or gallery tap checks again.
        checkPermission();
    }


    /**
     * The Google native ad on screen. It is destroyed before a newer one replaces it, so only one
     * is held at a time.
     */
    private UnifiedNativeAd nativeAd;


    /**
     * Fallback native ad path, reached only when the Google native load fails.
     */
    private void Loadnative() {
        NativeAd nativeAd = new NativeAd(this, getString(R.string.facebook_native_id));
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {

                try {
                    // nativeAd here is the local Facebook ad, which hides the field of the same
                    // name; unregistering clears any views it was bound to before it is inflated
                    // again.
                    if (nativeAd != null) {
                        nativeAd.unregisterView();
                    }

                    NativeAdLayout view = findViewById(R.id.native_ad_container);

                    // set the width of the native container
                    ViewGroup.LayoutParams viewParam = view.getLayoutParams();
                    // Sets the container to the precomputed width so the inflated ad fits within
                    // the screen margins.
                    viewParam.width = width;
                    view.setLayoutParams(viewParam);

                    // Add the Ad view into the ad container.
                    Constant.inflateAd(ActivitySelectImage.this, nativeAd, view, width);

                    fragment_incoming_tab_advertisement_box.setVisibility(View.VISIBLE);

                } catch (Exception e) {

                }

            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };

        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());

    }

    private void LoadGoogle() {
        AdLoader.Builder builder = new AdLoader.Builder(ActivitySelectImage.this, getString(R.string.nativeAppUnitID));
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                // Releases the ad shown before, then keeps the new one.
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                nativeAd = unifiedNativeAd;
                LinearLayout frameLayout = findViewById(R.id.native_ad_container_google);
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
                Constant.populateUnifiedNativeAdView(unifiedNativeAd, adView);
                // Clearing first keeps a single ad view in the container when a later load
                // replaces the ad.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
                fragment_incoming_tab_advertisement_box.setVisibility(View.VISIBLE);

            }
        });


        AdLoader adLoader = builder.withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                // Any Google load failure, whatever its error code, starts the Facebook fallback.
                Loadnative();
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Returns true when the API level is below 23 or every permission in permissionList is
     * granted. Otherwise it requests the missing ones and returns false at once, without waiting
     * for the answer; an exception is logged and also gives false.
     */
    boolean checkPermission() {
        missingPermissions = new ArrayList<>();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                for (String permission : permissionList) {
                    if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                        missingPermissions.add(permission);
                    }
                }
                if (missingPermissions.size() > 0) {
                    // The system dialog runs asynchronously, so the current tap is not retried
                    // when the user grants access; a later tap finds the permission granted.
                    requestPermissions(missingPermissions.toArray(new String[missingPermissions.size()]), REQUEST_CODE_WRITE_EXTERNAL_STORAGE);
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            Log.e("error-->>", e.toString());
        }
        return false;
    }

    /**
     * Dispatches taps by view id. Camera and gallery need storage permission first. Camera,
     * gallery and saved photos each try a full-screen ad and, if one is shown, hold the navigation
     * until it closes.
     */
    public void OnButtonClick(View view) {

        String apppackage = getPackageName();
        switch (view.getId()) {

            case R.id.lyout_camera:
                if (checkPermission()) {

                    // True means an ad is now showing, so the camera has to wait; false means no
                    // ad was ready and the camera opens at once.
                    if (AdsUtilities.getInstance(ActivitySelectImage.this).showFullScreenAd()) {
                        Action = 1;
                        // With googleInterstitialAd set, its close listener opens the camera;
                        // otherwise interstitialAdListener does so on dismissal, using Action.
                        if (AdsUtilities.getInstance(ActivitySelectImage.this).googleInterstitialAd != null) {
                            AdsUtilities.getInstance(ActivitySelectImage.this).googleInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                                @Override
                                public void onAdClosed() {
                                    pickFromcamera();
                                    // Requests the next full-screen ad so one can be ready for the
                                    // following tap.
                                    AdsUtilities.getInstance(ActivitySelectImage.this).loadFullScreenAd(ActivitySelectImage.this, interstitialAdListener);
                                    super.onAdClosed();
                                }
                            });
                        }


                    } else {
                        pickFromcamera();
                    }
                } else {
                    Toast.makeText(this, "Please Provide Permission for use this app", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.lyout_gallary:
                if (checkPermission()) {
                    if (AdsUtilities.getInstance(ActivitySelectImage.this).showFullScreenAd()) {
                        // Marks the folder picker as the action the Facebook dismissal should run.
                        Action = 0;
                        if (AdsUtilities.getInstance(ActivitySelectImage.this).googleInterstitialAd != null) {
                            AdsUtilities.getInstance(ActivitySelectImage.this).googleInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                                @Override
                                public void onAdClosed() {
                                    pickFromGallery(ACTION_REQUEST_GALLERY);
                                    AdsUtilities.getInstance(ActivitySelectImage.this).loadFullScreenAd(ActivitySelectImage.this, interstitialAdListener);
                                    super.onAdClosed();
                                }
                            });
                        }
                    } else {
                        pickFromGallery(ACTION_REQUEST_GALLERY);
                    }
                } else {
                    Toast.makeText(this, "Please Provide Permission for use this app", Toast.LENGTH_LONG).show();

                }
                break;

            // Saved photos need no permission check and open Myphotos, either directly or after
            // the ad.
            case R.id.lyout_myimages:
                if (AdsUtilities.getInstance(ActivitySelectImage.this).showFullScreenAd()) {
                    // Action 2 makes the Facebook dismissal open Myphotos.
                    Action = 2;
                    if (AdsUtilities.getInstance(ActivitySelectImage.this).googleInterstitialAd != null) {
                        AdsUtilities.getInstance(ActivitySelectImage.this).googleInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                            @Override
                            public void onAdClosed() {
                                Intent intent = new Intent(ActivitySelectImage.this, Myphotos.class);
                                startActivity(intent);
                                AdsUtilities.getInstance(ActivitySelectImage.this).loadFullScreenAd(ActivitySelectImage.this, interstitialAdListener);
                                super.onAdClosed();
                            }
                        });
                    }
                } else {
                    startActivity(new Intent(this, Myphotos.class));
                }
                break;

            case R.id.lyout_rateus:
                // Tries the store app's market scheme first; if no app handles it, the
                // ActivityNotFoundException falls back to the web store page.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + apppackage)));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + apppackage)));
                }
                break;

            case R.id.lyout_more:
                // The publisher page id comes from the R.string.more resource.
                String my_publisher_link = "https://play.google.com/store/apps/developer?id=" + getString(R.string.more);
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(my_publisher_link)));
                break;

            case R.id.lyout_policy:
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://policy.example/home"));
                startActivity(i);
                break;

            case R.id.lyout_share:

                String appnames = getResources().getString(R.string.app_name);
                String shareBodyText = "Now " + appnames + " Are Available on GOOGLE PLAY Download And Edite Your Beautiful And Memorable Image with\n " + appnames + " \n https://play.google.com/store/apps/details?id=" + apppackage;
                // A plain-text send intent, so any app that accepts shared text can receive the
                // app name and store link.
                Intent sharingapp = new Intent(android.content.Intent.ACTION_SEND);
                sharingapp.setType("text/plain");
                sharingapp.putExtra(android.content.Intent.EXTRA_SUBJECT, appnames);
                sharingapp.putExtra(android.content.Intent.EXTRA_TEXT, shareBodyText);
                startActivity(sharingapp);
                break;
        }
    }


    /**
     * Launches a camera app that writes the photo to the Uri kept in uri. Below API 19 that is a
     * fixed file in a dot-prefixed app folder in external storage, so each capture replaces the
     * one before. From API 19 on, a new MediaStore image row is inserted for each capture.
     */
    private void pickFromcamera() {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            String folderName = getResources().getString(R.string.app_name);
            // The leading dot makes this a hidden folder on the file system.
            final File path = new File(Environment.getExternalStorageDirectory(), "." + folderName);

            if (!path.exists()) {
                path.mkdirs();
            }
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            uri = Uri.fromFile(new File(path, "tmp_avatar.jpg"));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            try {
                intent.putExtra("return-data", false);
                startActivityForResult(intent, ACTION_REQUEST_CAMERA);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            // The pattern gives a title of IMG_, then the date digits, an underscore, the 24-hour
            // time with seconds, and .jpg.
            String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, "IMG_" + timestamp + ".jpg");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The inserted row's content Uri is both handed to the camera as EXTRA_OUTPUT and kept
            // in uri for the result.
            uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Log.i("", "" + uri);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            try {
                intent.putExtra("return-data", false);
                startActivityForResult(intent, ACTION_REQUEST_CAMERA);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }

    }


    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            Calendar c = Calendar.getInstance();
            SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
            SimpleDateFormat dayFormat = new SimpleDateFormat("d");
            SimpleDateFormat hourFormat = new SimpleDateFormat("h");
            SimpleDateFormat minuteFormat = new SimpleDateFormat("m");
            Random random = new Random();
            int Low = 0;
            int High = 100;
            // nextInt(100) plus 0 gives a number from 0 to 99.
            int randomNumber = random.nextInt(High - Low) + Low;
            // Fields are not padded: random 7, day 9, hour 3 (12-hour clock) and minute 5 give
            // IMG_7, then the four-digit year, then 935, then .jpg.
            String imageName = "IMG_" + randomNumber + yearFormat.format(c.getTime()) + dayFormat.format(c.getTime()) + hourFormat.format(c.getTime()) + minuteFormat.format(c.getTime()) + ".jpg";
            String folderName = getResources().getString(R.string.app_name);
            // The output folder is named after the app and created on demand at the root of
            // external storage.
            root = new File(Environment.getExternalStorageDirectory(), folderName);
            if (!root.exists()) {
                root.mkdirs();
            }
            pictureFile = new File(root, imageName);

            // The nineteen editing tools offered in the editor, in this order.
            final ToolsFactory.Tools[] tools = new ToolsFactory.Tools[]{
                    ToolsFactory.Tools.SPLASH,
                    ToolsFactory.Tools.ENHANCE,
                    ToolsFactory.Tools.EFFECTS,
                    ToolsFactory.Tools.CROP,
                    ToolsFactory.Tools.ADJUST,
                    ToolsFactory.Tools.SHARPNESS,
                    ToolsFactory.Tools.FOCUS,
                    ToolsFactory.Tools.VIGNETTE,
                    ToolsFactory.Tools.ORIENTATION,
                    ToolsFactory.Tools.DRAW,
                    ToolsFactory.Tools.TEXT,
                    ToolsFactory.Tools.MEME,
                    ToolsFactory.Tools.BLEMISH,
                    ToolsFactory.Tools.BLUR,
                    ToolsFactory.Tools.REDEYE,
                    ToolsFactory.Tools.WHITEN,
                    ToolsFactory.Tools.LIGHTING,
                    ToolsFactory.Tools.COLOR,
                    ToolsFactory.Tools.PERSPECTIVE};


            switch (requestCode) {
                case ACTION_REQUEST_GALLERY:
                    // The folder picker returns a plain file path in its "path" extra, turned into
                    // a file Uri here. The editor writes a 5-megapixel JPEG at quality 90 to
                    // pictureFile and reports back with request code 1.
                    startActivityForResult(new AdobeImageIntent.Builder(this)
                            .setData(Uri.parse("file://" + data.getStringExtra("path")))
                            .withOutputFormat(Bitmap.CompressFormat.JPEG)
                            .withOutputSize(MegaPixels.Mp5)
                            .withOutput(pictureFile)
                            .withToolList(tools)
                            .withOutputQuality(90)
                            .build(), 1);
                    break;

                case ACTION_REQUEST_CAMERA:
                    startActivityForResult(new AdobeImageIntent.Builder(this)
                            .setData(uri)
                            .withOutputFormat(Bitmap.CompressFormat.JPEG)
                            .withOutputSize(MegaPixels.Mp5)
                            .withOutput(pictureFile)
                            .withToolList(tools)
                            .withOutputQuality(90)
                            .build(), 1);
                    break;

                case 1:
                    // The editor reports its output location in this extra. It is kept in the
                    // field because the rewarded ad's callbacks read it later.
                    editedImageUri = data.getParcelableExtra("extra-output-uri");
                    if (rewardedInterstitialAd != null) {
                        // The reward callback does nothing; the move to SummryScreen happens in
                        // the FullScreenContentCallback when the ad is dismissed or fails to show.
                        rewardedInterstitialAd.show(ActivitySelectImage.this, new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                            }
                        });
                    } else {
                        Intent intent = new Intent(ActivitySelectImage.this, SummryScreen.class);
                        // String.valueOf turns a null Uri into the text "null" instead of
                        // throwing.
                        intent.putExtra("data", String.valueOf(editedImageUri));
                        startActivity(intent);
                    }
                    break;
            }
        }
    }

    /**
     * Opens the app's own folder picker; its result comes back with the given request code and a
     * "path" extra.
     */
    private void pickFromGallery(final int actionRequestGallery) {
        Intent i = new Intent(ActivitySelectImage.this, ActivityGallaryFolder.class);
        startActivityForResult(i, actionRequestGallery);
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }


    /**
     * Facebook interstitial listener used by every full-screen ad load on this screen. Only
     * dismissal does any work: it runs the action recorded in Action, then loads the next ad.
     */
    com.facebook.ads.InterstitialAdListener interstitialAdListener = new com.facebook.ads.InterstitialAdListener() {
        @Override
        public void onInterstitialDisplayed(Ad ad) {
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {

            // A value other than 0, 1 or 2 runs nothing but still reloads the ad below.
            switch (Action) {
                case 0:
                    pickFromGallery(ACTION_REQUEST_GALLERY);
                    break;
                case 1:
                    pickFromcamera();
                    break;
                case 2:
                    Intent intent = new Intent(ActivitySelectImage.this, Myphotos.class);
                    startActivity(intent);
                    break;
            }
            AdsUtilities.getInstance(ActivitySelectImage.this).loadFullScreenAd(ActivitySelectImage.this, interstitialAdListener);
        }

        @Override
        public void onError(Ad ad, AdError adError) {
        }

        @Override
        public void onAdLoaded(Ad ad) {
        }

        @Override
        public void onAdClicked(Ad ad) {
        }

        @Override
        public void onLoggingImpression(Ad ad) {
        }
    };


    /**
     * Asks Play for update info. If an update is available, it starts an immediate update flow
     * over this activity, then queries again and shows the restart dialog if the update is already
     * downloaded. A failure of the second query is logged; the first query has no failure
     * listener.
     */
    private void checkUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(this);
        //checking for update
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                try {
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo,
                            AppUpdateType.IMMEDIATE, this, MY_REQUEST_CODE);

                    appUpdateManager.getAppUpdateInfo().addOnSuccessListener(
                            appUpdateInfo1 -> {
                                if (appUpdateInfo1.installStatus() == InstallStatus.DOWNLOADED) {
                                    // After the update is downloaded, ask the user
                                    // to restart the app.
                                    popupSnackbarForCompleteUpdate();
                                }
                            }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            Log.e("error-->>",e.toString());
                        }
                    });

                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * A dialog that can't be cancelled; it closes only through its Restart button, which calls
     * completeUpdate and then finishes the activity.
     */
    private void popupSnackbarForCompleteUpdate() {
        new AlertDialog.Builder(this)
                .setTitle("Thank You For Update")
                .setMessage("Please Restart app for better performance")
                .setPositiveButton("Restart", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        appUpdateManager.completeUpdate();
                        finish();
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setCancelable(false)
                .show();

    }


    /**
     * Keeps the loaded rewarded interstitial and attaches callbacks so that, whether the ad is
     * dismissed or fails to show, the user goes on to SummryScreen with editedImageUri.
     */
    RewardedInterstitialAdLoadCallback rewardedInterstitialAdLoadCallback = new RewardedInterstitialAdLoadCallback() {
        @Override
        public void onRewardedInterstitialAdLoaded(@NonNull RewardedInterstitialAd rewardedInterstitialAd) {
            super.onRewardedInterstitialAdLoaded(ActivitySelectImage.this.rewardedInterstitialAd);
            ActivitySelectImage.this.rewardedInterstitialAd = rewardedInterstitialAd;
            ActivitySelectImage.this.rewardedInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    Intent intent = new Intent(ActivitySelectImage.this, SummryScreen.class);
                    intent.putExtra("data", String.valueOf(editedImageUri));
                    startActivity(intent);
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    Intent intent = new Intent(ActivitySelectImage.this, SummryScreen.class);
                    intent.putExtra("data", String.valueOf(editedImageUri));
                    startActivity(intent);
                }
            });
        }

        @Override
        public void onRewardedInterstitialAdFailedToLoad(LoadAdError loadAdError) {
            super.onRewardedInterstitialAdFailedToLoad(loadAdError);
        }
    };


}
