/*
 * Robolectric tests for three screens that show web or generated content: WebActivity started with
 * a "url" extra, AgreementActivity with a url and a title, and ExtensionActivity's promotion QR.
 * The WebActivity tests do not go through real page loads. They take the WebViewClient and
 * WebChromeClient that the activity registered on its WebView, call their callbacks directly, and
 * then check the activity's result code and whether it is finishing. The QR test reads the bitmap
 * shown in the ImageView, decodes it with ZXing, and compares the text with the logged-in member's
 * user name from the test server.
 */
package com.belvovio.lehuiyuan.activity;

import static com.belvovio.lehuiyuan.activity.AccountTest.on;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.belvovio.lehuiyuan.AppTest;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.activity.home.product.WebActivity;
import com.belvovio.lehuiyuan.activity.mine.extension.ExtensionActivity;
import com.belvovio.lehuiyuan.activity.register.AgreementActivity;
import com.belvovio.lehuiyuan.base.WDApplication;
import com.belvovio.lehuiyuan.base.http.NetworkManager;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/** The generic web page, agreements and the promotion QR. */
public class SettingsWebTest extends AppTest {

    /**
     * Takes the last child of R.id.lay_all as the page, so it relies on the WebView being added
     * after every other child of that layout; any other view added last makes the cast throw.
     */
    private static WebView page(WebActivity web) {
        ViewGroup all = web.findViewById(R.id.lay_all);
        return (WebView) all.getChildAt(all.getChildCount() - 1);
    }

    /**
     * The "url" extra is the only input given to WebActivity, so each test picks the page purely
     * by that string.
     */
    private static WebActivity web(String url) {
        return launch(WebActivity.class, new Intent(WDApplication.getContext(), WebActivity.class).putExtra("url", url));
    }

    /** The refund page loads; leaving for a "refund/message" page closes it with result 88. */
    @Test
    public void web_refundMessageReturns88() {
        String url = NetworkManager.imgUrl + "api/refund/index?orderNumber=1001&token=t";
        WebActivity web = web(url);
        WebView page = page(web);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        // A refund page other than "refund/message" returns false: the WebView is left to load it
        // and the activity stays open.
        assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, NetworkManager.imgUrl + "api/refund/detail"));
        assertFalse(web.isFinishing());
        // The "refund/message" url is intercepted (true), and the same call both sets result 88
        // and finishes the activity.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, NetworkManager.imgUrl + "api/refund/message?token=t"));
        assertEquals(88, shadowOf(web).getResultCode());
        assertTrue(web.isFinishing());
    }

    /** The page's file chooser gets the picked image; a window close also answers 88. */
    @Test
    public void web_fileChooserAndCloseWindow() throws Exception {
        WebActivity web = web(NetworkManager.imgUrl + "common/websocketWe?id=1&token=t");
        WebView page = page(web);
        // A one-element array carries the callback's value out, because the lambda may only
        // capture effectively final locals.
        Uri[][] chosen = new Uri[1][];
        // True means the chromium client keeps the page's callback to answer later; the chooser
        // params are passed as null, so the activity must not need them.
        assertTrue(shadowOf(page).getWebChromeClient().onShowFileChooser(page, uris -> chosen[0] = uris, null));
        // Opening the chooser starts the picture selector for result, and the request code
        // CHOOSE_REQUEST is what routes the answer back.
        ShadowActivity.IntentForResult picker = shadowOf(web).getNextStartedActivityForResult();
        assertEquals(PictureConfig.CHOOSE_REQUEST, picker.requestCode);
        File photo = File.createTempFile("pick", ".jpg");
        LocalMedia media = new LocalMedia();
        media.setCompressPath(photo.getPath());
        // The result holds one LocalMedia whose only set path is the compress path of a real temp
        // file, so the Uri handed to the page must come from that compress path.
        shadowOf(web).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // The queued work from delivering the result is run before chosen[0] is read.
        settle();
        assertEquals(Uri.fromFile(photo), chosen[0][0]);

        // Closing the window from the page ends the activity the same way the refund message does.
        shadowOf(page).getWebChromeClient().onCloseWindow(page);
        assertEquals(88, shadowOf(web).getResultCode());
        assertTrue(web.isFinishing());
    }

    /** An agreement page shows its title and loads its url; back closes it. */
    @Test
    public void agreement_showsTitleAndUrl() {
        String url = NetworkManager.imgUrl + "js/appVersion/hongbao.html";
        AgreementActivity agreement = launch(AgreementActivity.class, new Intent(WDApplication.getContext(), AgreementActivity.class)
                .putExtra("url", url).putExtra("title", "红包规则说明"));
        assertNotNull(on(agreement, "红包规则说明"));
        assertEquals(url, shadowOf((WebView) agreement.findViewById(R.id.webview)).getLastLoadedUrl());
        click(on(agreement, "返回"));
        assertTrue(agreement.isFinishing());
    }

    /** The promotion QR encodes the share page with the member's user name. */
    @Test
    public void extension_qrCarriesUserCode() throws Exception {
        logIn();
        ExtensionActivity extension = launch(ExtensionActivity.class);
        // The chain of casts assumes img_code shows a BitmapDrawable; any other drawable throws
        // ClassCastException.
        Bitmap qr = ((BitmapDrawable) ((ImageView) extension.findViewById(R.id.img_code)).getDrawable()).getBitmap();
        // One ARGB int per pixel, read with a stride equal to the width so that rows are packed
        // without gaps.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // HybridBinarizer turns the luminance into black and white for the reader; decode throws
        // when no QR code is found, which fails the test.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // The expected text is the base address, the share page path, and "leihuiyuan-" followed
        // by the member's user name as held on the test server.
        assertEquals(NetworkManager.imgUrl + "/html/share/index.html?userCode=leihuiyuan-" + server.user(PHONE).userName, text);
    }
}
