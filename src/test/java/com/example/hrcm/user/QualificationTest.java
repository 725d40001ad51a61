/*
 * Walks the qualification screens from the account tab, on a fresh backend per test. A details
 * screen opens a file screen for each document row, and a picture goes in by handing a file URI to
 * the screen as the gallery's result; the upload toast, the store's file records and the picture
 * served back are then checked. Results pass back up the screens through returnTo, which has to
 * run after each callee finishes. Submitting goes through a confirm dialog and then a success
 * dialog. Each check of a saved record reads the demo account's lists in the store.
 */
package com.example.hrcm.user;

import static com.example.hrcm.AppTestSupport.follow;
import static com.example.hrcm.AppTestSupport.open;
import static com.example.hrcm.AppTestSupport.toast;
import static com.example.hrcm.AppTestSupport.type;
import static com.example.hrcm.AppTestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.hrcm.AppTestSupport;
import com.example.hrcm.MainActivity;
import com.example.hrcm.PreviewDialogActivity;
import com.example.hrcm.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

import backend.Backend;
import model.DspQualification;

/**
 * The qualification screens from the account tab against the backend stand-in: their states, the
 * file screen's upload, list, preview and delete, and submitting the SMS and phone qualifications.
 */
@RunWith(RobolectricTestRunner.class)
public class QualificationTest {
    /** The size of the pictures the tests hand over as the gallery's result. */
    private static final int WIDTH = 37, HEIGHT = 23;
    /**
     * Created in start and stopped in stop; the helpers read it through records.
     */
    private Backend backend;

    @Before
    public void start() {
        backend = AppTestSupport.backend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void accountTabShowsTheStateOfEachQualification() {
        // Adding to the account's list before logging in seeds the backend, so the account tab
        // finds these orders when it loads them.
        records("dspQualifications").add(JsonParser.parseString("{\"id\":\"1\",\"orderNo\":\"D1\",\"busLicenseName\":\"演示门店\",\"state\":2}").getAsJsonObject());
        records("flashSmsQualifications").add(JsonParser.parseString("{\"id\":\"2\",\"orderNo\":\"F1\",\"busLicenseName\":\"演示门店\",\"state\":6}").getAsJsonObject());
        NewQualificationInformation_Activity list = qualifications();
        // Waits for the list to load; state 2 shows as 审核通过 and state 6 as 审核不通过.
        waitUntil(() -> "审核通过".equals(text(list, R.id.tv_dsp_state)));
        assertEquals("审核不通过", text(list, R.id.tv_flashSms_state));
    }

    @Test
    public void pictureIsUploadedListedPreviewedAndDeleted() throws IOException {
        QualificationDetails_Activity details = details(R.id.ll_dsptfzz);
        QualificationFileDetails_Activity files = files(details, R.id.ll_busLicenseUpload);
        File picture = picture("licence.png");
        upload(files, R.id.iv_add, picture);
        assertEquals("图片上传成功", toast());
        // The upload's progress dialog is still the latest dialog, and its bar has reached 100 by
        // the time the toast shows.
        ProgressBar progress = ShadowDialog.getLatestDialog().findViewById(R.id.progressBar);
        assertEquals(100, progress.getProgress());
        List<JsonObject> stored = records("files");
        assertEquals(1, stored.size());
        assertEquals("BUSLICENSE", stored.get(0).get("attach_type").getAsString());
        // The stored bytes equal the file that was handed over, so the upload neither re-encoded
        // nor cut the picture.
        assertArrayEquals(Files.readAllBytes(picture.toPath()), backend.store().file(stored.get(0).get("id").getAsString()));
        // The screen shows the picture fetched back from the backend, which shows() tells from the
        // placeholder by its 37×23 size.
        waitShown(files, R.id.iv_add);
        returnTo(details, files);
        // The returned result marks the row as uploaded on the details screen.
        assertEquals("已上传", text(details, R.id.tv_busLicenseUpload));

        // Listed: the row's screen opened again finds the file on the order and shows it.
        QualificationFileDetails_Activity again = files(details, R.id.ll_busLicenseUpload);
        waitShown(again, R.id.iv_add);

        // A filled slot opens the preview instead of the gallery.
        again.findViewById(R.id.iv_add).performClick();
        PreviewDialogActivity preview = follow(again, PreviewDialogActivity.class);
        waitShown(preview, R.id.iv_content);
        preview.findViewById(R.id.mRemove).performClick();
        // The remove button asks first; this taps OK in that confirm dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        waitUntil(preview::isFinishing);
        assertEquals("删除成功", toast());
        assertEquals(0, records("files").size());
        returnTo(again, preview);
        // The result sent back carries the order with busLicenseUpload set back to 0 after the
        // delete.
        DspQualification result = (DspQualification) shadowOf(again).getResultIntent().getSerializableExtra("dspQualification");
        assertEquals(0, result.busLicenseUpload);
        // The slot shows the empty-picture icon again.
        assertEquals(R.mipmap.icon_picture, shadowOf(((ImageView) again.findViewById(R.id.iv_add)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void licenceCopyRowShowsTheSample() {
        QualificationFileDetails_Activity files = files(details(R.id.ll_sxtfzz), R.id.ll_busLicenseCopyUpload);
        files.findViewById(R.id.tv_main_sl).performClick();
        QualificationSample_Activity sample = follow(files, QualificationSample_Activity.class);
        assertTrue(visibleText(sample.getWindow().getDecorView()).contains("营业执照复印件样例"));
    }

    @Test
    public void pickedPictureChecksAndRefusedUpload() throws IOException {
        QualificationFileDetails_Activity files = files(details(R.id.ll_sxtfzz), R.id.ll_busLicenseUpload);
        files.findViewById(R.id.iv_add).performClick();
        // A result without data gives the first error toast.
        shadowOf(files).receiveResult(shadowOf(files).getNextStartedActivity(), Activity.RESULT_OK, new Intent());
        assertEquals("未找到源图片!", toast());

        files.findViewById(R.id.iv_add).performClick();
        // A content URI that Robolectric's content resolver cannot resolve gives the path error.
        shadowOf(files).receiveResult(shadowOf(files).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/42")));
        assertEquals("未找到源图片路径!", toast());

        // 500 × 1024 + 1 = 512001 bytes, one byte over the limit; the seeded Random makes the
        // content the same on every run.
        byte[] big = new byte[500 * 1024 + 1];
        new Random(7).nextBytes(big);
        File tooBig = new File(RuntimeEnvironment.getApplication().getCacheDir(), "big.jpg");
        Files.write(tooBig.toPath(), big);
        files.findViewById(R.id.iv_add).performClick();
        shadowOf(files).receiveResult(shadowOf(files).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(tooBig)));
        assertEquals("图片太大,不可超过500KB!", toast());

        // The stand-in refuses an empty file, and the slot stays empty.
        File empty = new File(RuntimeEnvironment.getApplication().getCacheDir(), "empty.png");
        Files.write(empty.toPath(), new byte[0]);
        upload(files, R.id.iv_add, empty);
        assertEquals("系统提示：上传的文件是空的,请重新选择图片", toast());
        assertEquals(0, records("files").size());
        // A refused upload sets no result on the file screen.
        assertEquals(null, shadowOf(files).getResultIntent());
    }

    @Test
    public void smsQualificationIsSubmitted() throws IOException {
        NewQualificationInformation_Activity list = qualifications();
        list.findViewById(R.id.ll_sxtfzz).performClick();
        QualificationDetails_Activity details = follow(list, QualificationDetails_Activity.class);
        type(details, R.id.et_busLicenseName, "演示门店");
        uploadRow(details, R.id.ll_identityUpload, R.id.iv_add, R.id.iv_add2);
        pickDate(details, R.id.ll_identityTime);
        uploadRow(details, R.id.ll_busLicenseUpload, R.id.iv_add);
        pickDate(details, R.id.ll_busLicenseTime);
        uploadRow(details, R.id.ll_busLicenseCopyUpload, R.id.iv_add);
        submit(details);

        // One kept order, with the date from pickDate as yyyy-MM-dd.
        JsonObject kept = records("flashSmsQualifications").get(0);
        assertEquals("演示门店", kept.get("busLicenseName").getAsString());
        assertEquals("2030-01-31", kept.get("busLicenseTime").getAsString());
        // Four files: two sides of the ID card, the licence and the licence copy.
        assertEquals(4, records("files").size());
        returnTo(list, details);
        waitUntil(() -> "审核中".equals(text(list, R.id.tv_flashSms_state)));
    }

    @Test
    public void phoneQualificationIsSubmitted() throws IOException {
        NewQualificationInformation_Activity list = qualifications();
        list.findViewById(R.id.ll_dsptfzz).performClick();
        QualificationDetails_Activity details = follow(list, QualificationDetails_Activity.class);
        type(details, R.id.et_busLicenseName, "演示门店");
        type(details, R.id.et_legalPersonName, "张三");
        type(details, R.id.et_identityCardNo, "440300199001011234");
        type(details, R.id.et_brand, "演示");
        type(details, R.id.et_iab, "餐饮美食");
        type(details, R.id.et_companyICPNo, "粤ICP备00000000号");
        uploadRow(details, R.id.ll_identityUpload, R.id.iv_add, R.id.iv_add2);
        pickDate(details, R.id.ll_identityTime);
        uploadRow(details, R.id.ll_busLicenseUpload, R.id.iv_add);
        pickDate(details, R.id.ll_busLicenseTime);
        uploadRow(details, R.id.ll_companyICPUpload, R.id.iv_add);
        submit(details);

        JsonObject kept = records("dspQualifications").get(0);
        assertEquals("张三", kept.get("legalPersonName").getAsString());
        // The ICP row's upload is recorded as 1 on the kept order.
        assertEquals(1, kept.get("companyICPUpload").getAsInt());
        returnTo(list, details);
        waitUntil(() -> "审核中".equals(text(list, R.id.tv_dsp_state)));
    }

    @Test
    public void submitChecksTheFormInOrder() throws IOException {
        QualificationDetails_Activity details = details(R.id.ll_dsptfzz);
        details.findViewById(R.id.tv_ok).performClick();
        // Each tap stops at the first empty field, so the toasts follow the form's order: name,
        // legal person, ID photos, ID expiry date.
        assertEquals("请输入营业执照名称!", toast());
        type(details, R.id.et_busLicenseName, "演示门店");
        details.findViewById(R.id.tv_ok).performClick();
        assertEquals("请输入法人名字!", toast());
        type(details, R.id.et_legalPersonName, "张三");
        type(details, R.id.et_identityCardNo, "440300199001011234");
        details.findViewById(R.id.tv_ok).performClick();
        assertEquals("请上传法人身份证照片!", toast());
        // One side of the ID card is not enough.
        uploadRow(details, R.id.ll_identityUpload, R.id.iv_add);
        details.findViewById(R.id.tv_ok).performClick();
        assertEquals("请上传法人身份证照片!", toast());
        uploadRow(details, R.id.ll_identityUpload, R.id.iv_add2);
        details.findViewById(R.id.tv_ok).performClick();
        assertEquals("请选择身份证到期时间!", toast());
        // No check passed all the way, so nothing reached the backend.
        assertEquals(0, records("dspQualifications").size());
    }

    @Test
    public void informationScreensOpenByTheirIntents() {
        Class<?>[] screens = {QualificationInformation_Activity.class, CreateQualificationInformation_Activity.class,
                FastMessageQualification_Activity.class};
        // Titles match the screens by index.
        String[] titles = {"资质资料", "创建资质信息", "闪信资质"};
        for (int i = 0; i < screens.length; i++) {
            // Each screen is started directly with an explicit intent, not reached through the
            // app's own navigation.
            Activity screen = open(screens[i].asSubclass(Activity.class), new Intent(RuntimeEnvironment.getApplication(), screens[i]));
            // The title is the failure message, so a failure names the screen that lacked it.
            assertTrue(titles[i], visibleText(screen.getWindow().getDecorView()).contains(titles[i]));
            screen.findViewById(R.id.iv_back).performClick();
            assertTrue(screen.isFinishing());
        }
    }

    // ---- steps ----

    private List<JsonObject> records(String kind) {
        // The demo account's live list of that kind in the store; tests both read it and add to
        // it.
        return backend.store().account(AppTestSupport.DEMO_PHONE).records(kind);
    }

    /** From the app's start: log in, the account tab, its 资质信息 row. */
    private NewQualificationInformation_Activity qualifications() {
        MainActivity main = AppTestSupport.logIn();
        main.findViewById(R.id.ib_zh).performClick();
        // Runs the queued main-thread work after the tab switch so the tab's rows can be clicked.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.ll_zzxx).performClick();
        return follow(main, NewQualificationInformation_Activity.class);
    }

    /** The details screen of one qualification row (ll_dsptfzz or ll_sxtfzz). */
    private QualificationDetails_Activity details(int row) {
        NewQualificationInformation_Activity list = qualifications();
        list.findViewById(row).performClick();
        return follow(list, QualificationDetails_Activity.class);
    }

    /** The file screen of one document row of the details screen, once its file list arrived. */
    private QualificationFileDetails_Activity files(QualificationDetails_Activity details, int row) {
        details.findViewById(row).performClick();
        QualificationFileDetails_Activity files = follow(details, QualificationFileDetails_Activity.class);
        // The slot gets a drawable only once the screen has handled its file list, so callers can
        // act on a settled screen.
        waitUntil(() -> ((ImageView) files.findViewById(R.id.iv_add)).getDrawable() != null);
        return files;
    }

    /** Taps the slot, hands over the picture as the gallery would and waits for the upload's toast. */
    private void upload(QualificationFileDetails_Activity files, int slot, File picture) {
        files.findViewById(slot).performClick();
        // Takes the gallery intent off the started-activities queue; it is also the key
        // receiveResult matches to the request.
        Intent pick = shadowOf(files).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Counts toasts before the result, so the wait ends on a new toast even when its text
        // repeats the previous one.
        int toasts = ShadowToast.shownToastCount();
        shadowOf(files).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitUntil(() -> ShadowToast.shownToastCount() > toasts);
    }

    /** Uploads a picture to each slot of a document row's file screen and goes back with its result. */
    private void uploadRow(QualificationDetails_Activity details, int row, int... slots) throws IOException {
        QualificationFileDetails_Activity files = files(details, row);
        for (int slot : slots) {
            // Each slot gets its own file name, e.g. doc<iv_add's id>.png, so the two ID card
            // sides are two files.
            upload(files, slot, picture("doc" + slot + ".png"));
            assertEquals("图片上传成功", toast());
        }
        returnTo(details, files);
    }

    /** Picks 2030-01-31 in the date row's picker. */
    private void pickDate(QualificationDetails_Activity details, int row) {
        details.findViewById(row).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, so 0 is January and the kept date reads 2030-01-31.
        dialog.getDatePicker().updateDate(2030, 0, 31);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Submits, confirms, waits for the stand-in's answer and closes with the success dialog. */
    private void submit(QualificationDetails_Activity details) {
        details.findViewById(R.id.tv_ok).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        // The result code turns OK only after the backend answered the submit.
        waitUntil(() -> shadowOf(details).getResultCode() == Activity.RESULT_OK);
        // The second OK closes the success dialog, which finishes the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        assertTrue(details.isFinishing());
    }

    /** Hands the callee's result to the caller, as the system does when the callee finishes. */
    private static void returnTo(Activity caller, Activity callee) {
        // The callee's starting intent tells the caller which of its requests the result answers;
        // idling then runs the caller's handling of it.
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A small PNG the "gallery" hands over, written into the app's cache folder. */
    private static File picture(String name) throws IOException {
        BufferedImage image = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < WIDTH; x++)
            for (int y = 0; y < HEIGHT; y++)
                image.setRGB(x, y, (x * 7) << 16 | (y * 11) << 8 | 0x80);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(image, "png", file);
        return file;
    }

    /**
     * Waits until the image view shows the picture the stand-in served (not a placeholder). The
     * clock runs meanwhile: Volley's ImageLoader hands its answers over after a delay.
     */
    private static void waitShown(Activity screen, int id) {
        waitUntil(() -> {
            // Each poll moves the looper clock on by 20 ms, so delayed posts can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return shows(screen.findViewById(id));
        });
    }

    private static boolean shows(View view) {
        Drawable drawable = ((ImageView) view).getDrawable();
        // The view must be visible and hold a bitmap of exactly WIDTH×HEIGHT, the size of the test
        // pictures.
        return view.getVisibility() == View.VISIBLE && drawable instanceof BitmapDrawable
                && ((BitmapDrawable) drawable).getBitmap().getWidth() == WIDTH
                && ((BitmapDrawable) drawable).getBitmap().getHeight() == HEIGHT;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Gathers the text of every TextView in the tree, depth first, one text per line, for
     * substring checks.
     */
    private static String visibleText(View view) {
        StringBuilder texts = new StringBuilder();
        if (view instanceof TextView)
            texts.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                texts.append(visibleText(((ViewGroup) view).getChildAt(i)));
        return texts.toString();
    }
}
