/*
 * Robolectric tests drive ActivitySelectImage by clicking its buttons and reading the next intent
 * it started. They then feed results back to follow camera or gallery, editor and summary in turn.
 * Helpers write a real 64 x 48 PNG into the media index or the app folder. awaitPicture then polls
 * the main looper until Picasso has shown that picture.
 */
package com.privevan.photoeditorpro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.adobe.creativesdk.aviary.EditorActivity;
import com.google.android.gms.ads.AdView;
import com.privevan.photoeditorpro.Gallary.ActivityGallaryFolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
public class ActivitySelectImageTest {

    private ActivitySelectImage landing;

    @Before
    public void startLanding() {
        // setupActivity runs create, start and resume, so the permission request and the banner
        // are already in place when each test begins.
        landing = Robolectric.setupActivity(ActivitySelectImage.class);
    }

    @Test
    public void landingAsksForStorageStartsBannerAndHidesNativeAdBox() {
        // Exactly one permission, WRITE_EXTERNAL_STORAGE, is expected to be requested at startup.
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(landing).getLastRequestedPermission().requestedPermissions);
        assertTrue(((FrameLayout) landing.findViewById(R.id.adView)).getChildAt(0) instanceof AdView);
        // Both ad stubs only ever report no fill, and the native ad box is expected to stay GONE.
        assertEquals(View.GONE, landing.findViewById(R.id.fragment_incoming_tab_advertisement_box).getVisibility());
        // No store here: no update flow and no restart dialog.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(landing).getNextStartedActivity().getAction());
        // Once the permission request intent is taken, the queue of started activities must be
        // empty.
        assertNull(shadowOf(landing).getNextStartedActivity());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void rateUsOpensStoreAppOrElseItsWebPage() {
        String listing = "details?id=" + landing.getPackageName();
        // With checkActivities on, startActivity throws ActivityNotFoundException for intents that
        // no registered app resolves, which lets the test take the fallback branch.
        shadowOf(landing.getApplication()).checkActivities(true);
        // At first only the web URL resolves, so the market link must fail and the web page open.
        // Once the market URL also resolves, it is the one started.
        handledBySomeApp("https://play.google.com/store/apps/" + listing);
        assertEquals("https://play.google.com/store/apps/" + listing, click(R.id.lyout_rateus).getDataString());
        handledBySomeApp("market://" + listing);
        assertEquals("market://" + listing, click(R.id.lyout_rateus).getDataString());
    }

    @Test
    public void moreAppsOpensPublisherPage() {
        assertEquals("https://play.google.com/store/apps/developer?id=" + landing.getString(R.string.more),
                click(R.id.lyout_more).getDataString());
    }

    @Test
    public void privacyPolicyOpensPolicy() {
        assertEquals("https://policy.example/home", click(R.id.lyout_policy).getDataString());
    }

    @Test
    public void shareSendsNameAndStoreLink() {
        Intent share = click(R.id.lyout_share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(landing.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the end of the text is checked, so any message placed before the link may change.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=" + landing.getPackageName()));
    }

    @Test
    public void cameraAndGalleryWithoutPermissionOpenNothing() {
        // Drops the permission request queued at start, so a null from click means the button
        // started nothing.
        shadowOf(landing).clearNextStartedActivities();
        for (int button : new int[]{R.id.lyout_camera, R.id.lyout_gallary}) {
            // Reset per button so the toast checked is the one that button showed.
            ShadowToast.reset();
            assertNull(click(button));
            assertEquals("Please Provide Permission for use this app", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void cameraPictureIsEditedAndShown() throws Exception {
        grantStorage();
        Intent camera = click(R.id.lyout_camera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera intent carries the output Uri, and the test writes the picture there as a
        // camera app would.
        Uri shot = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        writePicture(shot);
        // RESULT_OK comes with no data intent, as camera apps return when EXTRA_OUTPUT is given.
        // The landing screen is expected to open the editor on that same Uri.
        Intent editor = returnResult(camera, Activity.RESULT_OK, null);
        assertEquals(shot, editor.getData());
        editAndShowSummary(editor);
    }

    @Test
    public void galleryPickIsEditedAndShown() throws Exception {
        grantStorage();
        // Three inserts in two folders: the first grid shows two folder cells, and the DCIM cell
        // then shows two pictures.
        savePicture("Pictures/Holiday");
        savePicture("DCIM/Camera");
        String picked = savePicture("DCIM/Camera");

        Intent gallery = click(R.id.lyout_gallary);
        assertEquals(ActivityGallaryFolder.class.getName(), gallery.getComponent().getClassName());
        // The picker runs with the gallery intent as if the landing screen had launched it. Its
        // result is read from the shadow and fed back by hand.
        ActivityController<ActivityGallaryFolder> folders = Robolectric.buildActivity(ActivityGallaryFolder.class, gallery);
        GridView grid = showGrid(folders);
        assertEquals(2, grid.getCount());
        grid.performItemClick(null, position(grid, "DCIM"), 0);
        assertEquals(2, grid.getCount());
        grid.performItemClick(null, position(grid, new File(picked).getName()), 0);

        ShadowActivity picker = shadowOf(folders.get());
        Intent editor = returnResult(gallery, picker.getResultCode(), picker.getResultIntent());
        // The picked path is expected to reach the editor as a file Uri.
        assertEquals(Uri.fromFile(new File(picked)), editor.getData());
        editAndShowSummary(editor);
    }

    @Test
    public void galleryWithoutPicturesIsEmptyAndBackCancels() {
        grantStorage();
        ActivityController<ActivityGallaryFolder> folders = Robolectric.buildActivity(ActivityGallaryFolder.class, click(R.id.lyout_gallary));
        // With nothing in the media index there are no folders, so the grid has no cells.
        assertEquals(0, showGrid(folders).getCount());
        folders.get().onBackPressed();
        // A back press with no pick leaves RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(folders.get()).getResultCode());
    }

    @Test
    public void myPhotosShowsSavedPhotos() throws Exception {
        // No storage permission is granted here, yet this button is expected to open Myphotos.
        Intent myPhotos = click(R.id.lyout_myimages);
        assertEquals(Myphotos.class.getName(), myPhotos.getComponent().getClassName());
        // The app folder does not exist yet, so listFiles gives null and the grid is empty.
        assertEquals(0, showGrid(Robolectric.buildActivity(Myphotos.class, myPhotos)).getCount());

        File saved = new File(Environment.getExternalStorageDirectory(), landing.getString(R.string.app_name));
        saved.mkdirs();
        for (String name : new String[]{"IMG_1.jpg", "IMG_2.jpg"}) {
            try (FileOutputStream out = new FileOutputStream(new File(saved, name))) {
                out.write(picture());
            }
        }
        // Dating IMG_1 to time 0 makes IMG_2 the newer file, so IMG_1 lands at position 1.
        new File(saved, "IMG_1.jpg").setLastModified(0);
        // A new Myphotos is built because the file list is read only in onCreate.
        GridView grid = showGrid(Robolectric.buildActivity(Myphotos.class, click(R.id.lyout_myimages)));
        assertEquals(2, grid.getCount());
        assertEquals("IMG_1.jpg", itemText(grid, 1));
        // Position 0, the newest file, must load through Picasso into its ImageView.
        awaitPicture(grid.getAdapter().getView(0, null, grid).findViewById(R.id.image));
    }

    private void editAndShowSummary(Intent editor) throws Exception {
        // EditorActivity saves, sets its result and finishes inside onCreate, so create() alone is
        // enough.
        ShadowActivity edited = shadowOf(Robolectric.buildActivity(EditorActivity.class, editor).create().get());
        assertEquals(Activity.RESULT_OK, edited.getResultCode());
        Intent summary = returnResult(editor, edited.getResultCode(), edited.getResultIntent());
        assertEquals(SummryScreen.class.getName(), summary.getComponent().getClassName());

        // The summary gets the output as a Uri string in the extra "data". Its file must sit in
        // the app folder and be named IMG_ followed by digits and .jpg.
        File output = new File(Uri.parse(summary.getStringExtra("data")).getPath());
        assertEquals(new File(Environment.getExternalStorageDirectory(), landing.getString(R.string.app_name)),
                output.getParentFile());
        assertTrue(output.getName().matches("IMG_\\d+\\.jpg"));
        // Width 64 means no scaling: for any limit of one megapixel or more, the scale is
        // sqrt(limit × 1e6 / 3072) > 1. For example, 5 MP gives about 40.
        assertEquals(64, BitmapFactory.decodeFile(output.getPath()).getWidth());
        awaitPicture(Robolectric.buildActivity(SummryScreen.class, summary).setup().get().findViewById(R.id.image));
    }

    /**
     * Returns the oldest unread started intent, or null. Any intent left unread by an earlier step
     * would be returned here first.
     */
    private Intent click(int button) {
        landing.findViewById(button).performClick();
        return shadowOf(landing).getNextStartedActivity();
    }

    /**
     * receiveResult delivers onActivityResult for request to the landing screen. The intent the
     * landing screen starts in response is returned.
     */
    private Intent returnResult(Intent request, int resultCode, Intent result) {
        shadowOf(landing).receiveResult(request, resultCode, result);
        return shadowOf(landing).getNextStartedActivity();
    }

    /** Adds a picture to the media index in folder, as a camera app does; returns its file path. */
    private String savePicture(String folder) throws IOException {
        // RELATIVE_PATH sets the folder the resolver files the picture under. The display name is
        // the same for every insert.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "picture.png");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, folder);
        Uri uri = landing.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        writePicture(uri);
        // The DATA column read back gives the file path the resolver chose, which is the path the
        // picker returns.
        try (Cursor row = landing.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            row.moveToFirst();
            return row.getString(0);
        }
    }

    private void writePicture(Uri uri) throws IOException {
        try (OutputStream out = landing.getContentResolver().openOutputStream(uri)) {
            out.write(picture());
        }
    }

    private void grantStorage() {
        // Granted on the application, so later permission checks by the landing screen succeed.
        shadowOf(landing.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void handledBySomeApp(String uri) {
        // A ResolveInfo for ACTION_VIEW on exactly this Uri makes it resolvable, so
        // checkActivities lets that start through.
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "some.app";
        app.activityInfo.name = "some.app.Main";
        shadowOf(landing.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), app);
    }

    private static GridView showGrid(ActivityController<? extends Activity> screen) {
        // setup() runs create, start and resume, so the adapter is set before the grid is
        // returned.
        return screen.setup().get().findViewById(R.id.grid);
    }

    /**
     * Builds each cell's view and compares its label. Throws AssertionError when no cell matches,
     * so a missing folder or file fails the test here.
     */
    private static int position(GridView grid, String text) {
        for (int i = 0; i < grid.getCount(); i++) {
            if (text.equals(itemText(grid, i))) {
                return i;
            }
        }
        throw new AssertionError("No item " + text);
    }

    private static String itemText(GridView grid, int position) {
        // Each call asks the adapter for a new view and reads the label in R.id.text.
        return ((TextView) grid.getAdapter().getView(position, null, grid).findViewById(R.id.text)).getText().toString();
    }

    /** A 64 x 48 red PNG. */
    private static byte[] picture() {
        // The width of 64 is what isPicture and the post-edit check look for.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Waits for Picasso to put the 64 pixels wide picture into image, in place of any placeholder. */
    private static void awaitPicture(ImageView image) throws InterruptedException {
        // Up to 100 rounds of 50 ms, about 5 seconds. Picasso decodes off the main thread and
        // posts the result, which idle() then runs on the main looper.
        for (int i = 0; i < 100 && !isPicture(image.getDrawable()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(isPicture(image.getDrawable()));
    }

    private static boolean isPicture(Drawable drawable) {
        // Width 64 tells the test picture apart from any placeholder drawable.
        return drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap().getWidth() == 64;
    }
}
