/*
 * Shows the details of one activity order, handed over in the Intent extras by
 * MyActivitysActivity, and a QR code built on a background AsyncTask. initView fills the views
 * from the item and starts generateQrCode; its result is kept in qrBitmap, which the save button
 * hands to saveImage. saveImage writes the bitmap as a JPEG under DCIM/Camera and then tells the
 * media store and scanner about it. Money fields arrive as numeric strings in hundredths and are
 * shown divided by 100.
 */
package com.lormezo.customized.activity.find;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lormezo.customized.R;
import com.lormezo.customized.base.BaseActivity;
import com.lormezo.customized.result.MyActivitysResult;
import com.lormezo.customized.utils.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 我的活动
 */
public class MyActivitysExamineActivity extends BaseActivity {

    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.titleBar)
    RelativeLayout titleBar;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.iv_image)
    RoundedImageView ivImage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rmk)
    TextView tvRmk;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_name_total_price)
    TextView tvNameTotalPrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_name_offer)
    TextView tvNameOffer;
    @BindView(R.id.tv_offer)
    TextView tvOffer;
    @BindView(R.id.tv_name_payment)
    TextView tvNamePayment;
    @BindView(R.id.tv_payment)
    TextView tvPayment;
    @BindView(R.id.tv_numbering)
    TextView tvNumbering;
    @BindView(R.id.tv_creation_time)
    TextView tvCreationTime;
    @BindView(R.id.ll_save_qr_code)
    LinearLayout llSaveQrCode;

    @BindView(R.id.v1)
    View v1;
    @BindView(R.id.v2)
    View v2;
    @BindView(R.id.v3)
    View v3;
    @BindView(R.id.v4)
    View v4;
    @BindView(R.id.v6)
    View mV6;

    /**
     * Null until the QR task returns a bitmap; set on the main thread in showQrCode and read by
     * onViewClicked.
     */
    private Bitmap qrBitmap;

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_my_activitys_examine);
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        // The extras must hold "listbean"; MyActivitysActivity puts the row's item there before
        // opening this screen.
        MyActivitysResult.ListBean listbean = (MyActivitysResult.ListBean) bundle.getSerializable("listbean");

        RequestOptions options = new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.drawable.img_avatar).error(R.drawable.img_avatar);
        Glide.with(this).load(listbean.getHeadImage())
                .apply(options)
                .into(ivHead);

        tvNickname.setText(listbean.getNickName());
        Glide.with(this).load(listbean.getLateralCover()).into(ivImage);
        tvTitle.setText(listbean.getTitle());
        tvRmk.setText(listbean.getStartTime()+ "开始");
        tvMoney.setText(listbean.getAddress());

        tvNumber.setText(formatTicketCode(listbean.getTicketCode()));

        //支付状态为3时待参与
        if (listbean.getPayStatus().equals("3")) {
            tvState.setText("待参与");
            tvState.setTextColor(getResources().getColor(R.color.color_white));
            tvNumber.setTextColor(getResources().getColor(R.color.color_white));
            tvName.setTextColor(getResources().getColor(R.color.color_white));
            mV6.setVisibility(View.INVISIBLE);
            // A pending order encodes its own qrcode string.
            generateQrCode(listbean.getQrcode());
        } else {
            tvState.setText("已签到");
            tvState.setTextColor(getResources().getColor(R.color.black_a0));
            tvNumber.setTextColor(getResources().getColor(R.color.black_a0));
            tvName.setTextColor(getResources().getColor(R.color.black_a0));
            mV6.setVisibility(View.VISIBLE);
            // A signed-in order encodes this fixed text in place of its qrcode, so that text is
            // also what a saved image holds.
            generateQrCode("签到成功,二维码已失效");
        }
        // Each amount string is read as a double and divided by 100, for example "3000" shows as
        // ￥30.0.
        tvTotalPrice.setText("￥" + Double.parseDouble(listbean.getOrderAmout()) / 100);
        tvOffer.setText("￥" + Double.parseDouble(listbean.getCouponAmount()) / 100);
        tvPayment.setText("￥" + Double.parseDouble(listbean.getPayAmount()) / 100);
        tvNumbering.setText("订单编号：" + listbean.getOrderNo());
        tvCreationTime.setText("创建时间：" + listbean.getCreateTime());
    }

    /**
     * Inserts two spaces after every fourth character, with no trailing separator. Example:
     * "ABCDEFGHIJ" (len 10, gaps 2) becomes "ABCD  EFGH  IJ". A length of 8 gives gaps 1 and "ABCD
     * EFGH". Four characters or fewer come back unchanged. str must not be null.
     */
    public String formatTicketCode(String str) {
        String newStr = str;
        int len = str.length();
        int gaps;
        if (len <= 4) {
            gaps = 0;
        } else if (len % 4 > 0) {
            gaps = len / 4;
        } else {
            gaps = len / 4 - 1;
        }
        if (gaps > 0) {
            // 每4位插入两个空格
            for (int i = 0; i < gaps; i++) {
                // The cut point 4(i+1)+2i skips the 2i spaces already inserted, and len+2i is the
                // current length. "ABCDEFGHIJ": i=0 cuts at 4 giving "ABCD  EFGHIJ", i=1 cuts at
                // 10 of 12 giving "ABCD  EFGH  IJ".
                newStr = newStr.substring(0, 4 * (i + 1) + 2 * i) + "  " + newStr.substring(4 * (i + 1) + 2 * i, len + 2 * i);
            }
        }
        return newStr;
    }

    /**
     * Encodes off the main thread, then delivers the bitmap, or null, to showQrCode on the main
     * thread through onPostExecute.
     */
    private void generateQrCode(String content) {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... voids) {
                return buildQrCode(voids);
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                showQrCode(bitmap);
            }

            protected Bitmap buildQrCode(Void... voids) {
                // The side is 150dp converted to pixels for this screen, with black modules.
                return QRCodeEncoder.syncEncodeQRCode(content, BGAQRCodeUtil.dp2px(MyActivitysExamineActivity.this, 150.0F),
                        Color.BLACK);
            }

            protected void showQrCode(Bitmap bitmap) {
                // A null result leaves qrBitmap null, so the save button does nothing and only the
                // failure toast appears.
                if (null != bitmap) {
                    qrBitmap = bitmap;
                    ivQrCode.setImageBitmap(bitmap);
                } else {
                    ToastUtils.show("生成二维码失败");
                }
            }
        }.execute();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @OnClick(R.id.ll_save_qr_code)
    public void onViewClicked() {
        if (qrBitmap != null) {  // not there until the QR code is built
            // The timestamp in the name gives every save a new file instead of overwriting the
            // last one.
            saveImage(this, qrBitmap, "QRCode" + System.currentTimeMillis());
        }
    }

    /**
     * 保存图片到本地相册
     *
     * @param context 上下文
     * @param bmp     需要保存的Bitmap对象
     */
    public static void saveImage(Context context, Bitmap bmp, String imageName) {
        // 首先保存图片
        String storePath = Environment.getExternalStorageDirectory() + File.separator +
                Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
        // Stored as JPEG at quality 90 under DCIM/Camera on external storage.
        String fileName = imageName + ".jpg";
        File file = new File(storePath, fileName);
        FileOutputStream fos = null;
        String filePath = null;
        try {
            filePath = file.toString();
            // Creates the Camera folder when absent; its boolean result is not checked, so a
            // failure shows up when the stream is opened.
            file.getParentFile().mkdirs();
            fos = new FileOutputStream(filePath);
            // 保存Bitmap
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, fos);
        } catch (Exception e) {
            // Any failure while opening or writing shows the failure toast and returns before the
            // gallery steps; finally still closes the stream.
            e.getStackTrace();
            ToastUtils.show("图片保存失败");
            return;
        } finally {
            if (null != fos) {
                try {
                    // Runs on both the success and failure paths; a close error is only printed.
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        //把文件插入到系统图库（通知相册更新），这样系统相册显示该图片
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bmp, filePath, null);
        // 最后通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The broadcast asks the media scanner to index the written file; insertImage above has
        // already added the bitmap to the media store on its own.
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);

        // Reached only when the write succeeded.
        ToastUtils.show("图片保存成功");
    }
}
