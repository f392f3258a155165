/*
 * Checks the main screen's mine tab against the backend. The tests cover buying and then using the
 * avatar upload service, opening the gallery after a storage permission request, sharing the app
 * through the system chooser, and activating the e-mail address. Each test works on the user me
 * and the main activity reached through openMineTab. Results are read back from me's fields, the
 * backend store, the started intents or the views.
 */
package com.example.toptan.smlife.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.example.toptan.smlife.MyUtils.PhotoLook.LookPhotoActivity;
import com.example.toptan.smlife.R;
import com.yancy.gallerypick.activity.GalleryActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The mine tab itself: avatar change, share, e-mail activation. */
public class TheThirdTest extends MineTab {

    /** A picture in the phone's storage, where the gallery finds it. */
    private File picture() throws Exception {
        // An 8x8 PNG written into DCIM so the gallery can list it. Its bytes are later compared
        // with the uploaded avatar.
        File f = new File(Environment.getExternalStorageDirectory(), "DCIM/me.png");
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    private String emailState() {
        // The status text is the first child of the emailisbangding group. It reports both the
        // phone binding and the e-mail activation.
        return ((TextView) ((ViewGroup) main.findViewById(R.id.emailisbangding)).getChildAt(0)).getText().toString();
    }

    @Test
    public void avatarServiceBoughtThenPictureUploaded() throws Exception {
        File pic = picture();
        openMineTab();
        click(main, R.id.mine_head);
        // Without the uploadTitle service, tapping the head offers to buy it for 20 points.
        // Confirming adds the service and leaves 80 points, so me starts with 100 (80 + 20).
        waitUntil(() -> viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "你还没有开通头像上传功能是否开通此功能,需要20积分") != null);
        clickInDialog("确定");
        waitUntil(() -> me.services.containsKey("uploadTitle"));
        assertEquals(80, me.integral);
        waitUntil(() -> viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择") != null);

        // "查看大图" opens LookPhotoActivity with the current avatar as its only picture, hence the
        // index "1/1".
        clickInDialog("查看大图");
        LookPhotoActivity look = next(LookPhotoActivity.class);
        assertEquals("1/1", text(look, R.id.look_photo_index));
        assertEquals(me.title, look.getIntent().getStringArrayListExtra("list").get(0));

        click(main, R.id.mine_head);
        waitUntil(() -> viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择") != null);
        clickInDialog("从相册选择");
        GalleryActivity gallery = next(GalleryActivity.class);
        ViewGroup root = (ViewGroup) ((ViewGroup) gallery.findViewById(android.R.id.content)).getChildAt(0);
        // The grid is the second child of the content root's first view. performItemClick with a
        // null view still selects position 0, the first picture listed.
        GridView grid = (GridView) root.getChildAt(1);
        grid.performItemClick(null, 0, 0);
        // The new avatar URL ends in the file name and lies under the backend's media bucket. Its
        // bytes must match the file, and using the owned service costs nothing, so the points stay
        // at 80.
        waitUntil(() -> me.title.endsWith("me.png"));
        assertTrue(me.title.startsWith(backend.url() + "media-bucket/"));
        assertArrayEquals(Files.readAllBytes(pic.toPath()), http(me.title));
        assertEquals(80, me.integral);
        ImageView head = (ImageView) main.findViewById(R.id.mine_head);
        // The head image counts as updated once Glide has set its drawable.
        waitUntil(() -> head.getDrawable() instanceof GlideDrawable);
    }

    @Test
    public void avatarServiceNotBoughtWithoutPointsAndOwnedOpensThePickerAtOnce() throws Exception {
        // 15 is below the 20-point price, so confirming the purchase must change nothing: no
        // picker options appear, no service is added, and the points stay at 15.
        me.integral = 15;
        openMineTab();
        click(main, R.id.mine_head);
        waitUntil(() -> viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null);
        clickInDialog("确定");
        settle(500);
        assertNull(viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择"));
        assertTrue(me.services.isEmpty());
        assertEquals(15, me.integral);

        // Owning the service skips the purchase question. The picker options appear at once and no
        // points are taken.
        me.services.put("uploadTitle", 1L);
        click(main, R.id.mine_head);
        waitUntil(() -> viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择") != null);
        assertEquals(15, me.integral);
    }

    @Test
    public void albumOpensOnceStorageIsGrantedAtTheRequest() throws Exception {
        me.services.put("uploadTitle", 1L);
        openMineTab();
        // Storage is denied after the tab opens, so choosing the album must ask for
        // WRITE_EXTERNAL_STORAGE instead of starting the gallery.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(main, R.id.mine_head);
        waitUntil(() -> viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择") != null);
        clickInDialog("从相册选择");
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Passing the grant back with the same request code must then start GalleryActivity.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        next(GalleryActivity.class);
    }

    @Test
    public void appShared() throws Exception {
        openMineTab();
        click(main, R.id.fenxiang);
        Intent chooser;
        // Other activities may have been started first, so started intents are drained until a
        // chooser appears or none are left.
        do {
            chooser = shadowOf(app).getNextStartedActivity();
        } while (chooser != null && !Intent.ACTION_CHOOSER.equals(chooser.getAction()));
        assertNotNull(chooser);
        // The wrapped ACTION_SEND carries the subject and a text made of the slogan and the link
        // on separate lines, as OnekeyShare.show builds them.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("契约生活", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("不一样的社交生活\nhttp://m.app.example", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void emailActivatedFromTheMailSent() throws Exception {
        openMineTab();
        assertEquals("手机已绑定 邮箱未激活", emailState());
        // No activation code exists before the tap, so the code found afterwards comes from this
        // tap.
        assertNull(backend.store.lastCode(me.email));
        click(main, R.id.emailisbangding);
        waitUntil(() -> backend.store.lastCode(me.email) != null);
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Fetching the activation address with the mailed code activates the e-mail. The response
        // text and me.emailSate both change.
        assertEquals("邮箱已激活", new String(http("android-bangDateEmailNum/?activate=" + backend.store.lastCode(me.email)), "UTF-8"));
        assertEquals("是", me.emailSate);

        // Leaving the mine tab and coming back makes it show the new e-mail state.
        click(main, R.id.image_message);
        click(main, R.id.image_mine);
        waitUntil(() -> emailState().equals("手机已绑定 邮箱已激活"));
    }
}
