/*
 * Opens the ticket detail screen with a row read from the same JSON file the list's server uses,
 * then checks the shown texts, the marker view v6, the QR image decoded with ZXing, and saving
 * that image. Rendering runs natively so the QR bitmap holds real pixels to decode.
 */
package com.lormezo.customized.activity.find;

import static com.lormezo.customized.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.*;
import com.google.zxing.*;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lormezo.customized.R;
import com.lormezo.customized.result.MyActivitysResult.ListBean;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyActivitysExamineActivityTest {

    private View screen;

    /** Opens the n-th ticket of the service stand-in's sample as the list does. */
    private void open(int index) throws Exception {
        JsonObject tickets = new Gson().fromJson(new FileReader("stubs/server/tickets.json"), JsonObject.class);
        // Rows come from the demo-token array; index 0 shows the state 待参与 and index 11 shows 已签到.
        ListBean ticket = new Gson().fromJson(tickets.getAsJsonArray("demo-token").get(index), ListBean.class);
        screen = start(new Intent(RuntimeEnvironment.getApplication(), MyActivitysExamineActivity.class)
                .putExtra("listbean", ticket)).findViewById(android.R.id.content);
        // Waits for the QR image instead of assuming it is set when setup returns.
        await(() -> qrCode() != null);
    }

    private Bitmap qrCode() {
        BitmapDrawable drawable = (BitmapDrawable) ((ImageView) screen.findViewById(R.id.iv_qr_code)).getDrawable();
        return drawable == null ? null : drawable.getBitmap();
    }

    private static String decode(Bitmap bitmap) throws Exception {
        int width = bitmap.getWidth();
        // Reads a width-by-width square from the top-left, so the QR bitmap is taken to be square.
        int[] pixels = new int[width * width];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, width);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, width, pixels))))
                .getText();
    }

    @Test
    public void showsAPendingTicketWithItsQrCode() throws Exception {
        open(0);

        // The ticket code appears split into groups of four joined by two spaces.
        assertEquals("|活动详情|小林|待参与|读书会|12-11 14:00开始|文三路1号|票码|TK26  1200  01|总价|￥21.0|优惠|￥5.0"
                + "|实付|￥16.0|订单编号：NO1|创建时间：12-01 10:01|保存二维码", texts(screen));
        // v6 stays invisible while the ticket shows 待参与.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.v6).getVisibility());
        assertEquals("ticket:1", decode(qrCode()));
    }

    @Test
    public void showsAUsedTicketGreyedWithTheFixedNotice() throws Exception {
        open(11);

        assertEquals("|已签到", texts(screen.findViewById(R.id.tv_state)));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.v6).getVisibility());
        // A ticket shown as 已签到 carries the fixed notice in its QR instead of its own content.
        assertEquals("签到成功,二维码已失效", decode(qrCode()));
    }

    @Test
    public void savesTheQrCodeToTheGallery() throws Exception {
        open(0);
        screen.findViewById(R.id.ll_save_qr_code).performClick();
        idle();

        // The image lands under DCIM/Camera of external storage; the test takes the first file
        // there.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera").listFiles();
        assertEquals("ticket:1", decode(BitmapFactory.decodeFile(saved[0].getPath())));
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        // A scan broadcast names the saved file so the media scanner indexes it, and a row is
        // inserted into the image store.
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE + saved[0], scan.getAction() + scan.getData().getPath());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(screen.getContext().getContentResolver()).getInsertStatements().get(0).getUri());
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void formatsTheTicketCodeInGroupsOfFour() {
        // Built without a lifecycle, since formatTicketCode needs no views.
        MyActivitysExamineActivity examine = new MyActivitysExamineActivity();
        assertEquals("ABCD", examine.formatTicketCode("ABCD"));
        assertEquals("ABCD  EFGH", examine.formatTicketCode("ABCDEFGH"));
    }
}
