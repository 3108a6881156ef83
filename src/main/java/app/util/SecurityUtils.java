/*
 * Checks a payment request's hash against a SHA-256 of its fields, lists which blocked apps are
 * installed, and warns when screenshots are allowed. verifyRequest puts the fields into a JSON
 * object, hashes its string with sha256Hex and compares the result with the received hash.
 * blockedAppNames asks the package manager about each listed package. warnIfScreenshotAllowed
 * reads the window flags.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.appx.core.model.BlockedAppModel;
import com.qumfjx.qqfzms.R;

import java.security.MessageDigest;
import java.util.ArrayList;

import org.json.JSONObject;

import app.config.BuildFlags;
import app.payment.AppConfig;

public final class SecurityUtils {
    
    public static boolean verifyRequest(String receivedHash, String userId, int itemId, int itemType, 
                                       String couponCode, String referCredits, String isStudyMaterialSelected, 
                                       String isBookSelected, String upsellItems, String upsellPrices, 
                                       String installmentNo, String pricingPlanId, String currency, 
                                       String teacherId, String isTestPassSelected, String testPassMandatory) {
        
        // When the hash check is turned off, every request passes.
        if (!AppConfig.isHashCheckEnabled()) {
            return true;
        }

        // The hash covers the exact JSON string, so key names, values and order must all match the
        // string the sender hashed. A null argument removes its key from the JSONObject, which
        // changes the string.
        JSONObject j = new JSONObject();
        
        try {
            j.put("userid", userId);
            j.put("itemid", String.valueOf(itemId));
            j.put("itemtype", String.valueOf(itemType));
            j.put("coupon_code", couponCode);
            j.put("refer_credits", referCredits);
            j.put("is_studymaterial_selected", isStudyMaterialSelected);
            j.put("is_book_selected", isBookSelected);
            j.put("upsell_items", upsellItems);
            j.put("upsell_prices", upsellPrices);
            j.put("installment_no", installmentNo);
            j.put("pricing_plan_id", pricingPlanId);
            j.put("currency", currency);
            j.put("bharatstudy_teacher_id", teacherId);
            j.put("is_testpass_selected", isTestPassSelected);
            j.put("test_pass_mandatory", testPassMandatory);
            
            String expected = sha256Hex(j.toString());
            // A null received hash fails. The comparison is case-sensitive, and sha256Hex produces
            // lowercase hex.
            return receivedHash != null && receivedHash.equals(expected);
        } catch (Exception e) {
            // Any JSON or hashing error makes the request fail verification.
            return false;
        }
    }

    public static String blockedAppNames(Context context, ArrayList<BlockedAppModel> blockedApps) {
        StringBuilder sb = new StringBuilder();
        for (BlockedAppModel app : blockedApps) {
            boolean z = false;
            PackageManager pm = context.getPackageManager();
            try {
                // getPackageInfo throws NameNotFoundException when the package is not installed,
                // which leaves z false.
                pm.getPackageInfo(app.getPackageName(), 0);
                z = true;
            } catch (PackageManager.NameNotFoundException ignored) {}
            
            if (z) {
                // Each installed app's name is followed by a newline. When none are installed the
                // result is "".
                sb.append(app.getName());
                sb.append("\n");
            }
        }
        return sb.toString();
    }

    public static String sha256Hex(String s) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // getBytes uses the platform default charset, which on Android is UTF-8.
            digest.update(s.getBytes());
            byte[] digestBytes = digest.digest();
            StringBuffer hexString = new StringBuffer();
            
            for (byte digestByte : digestBytes) {
                // Adding 256 forces three hex digits, and dropping the first keeps exactly two,
                // with a leading zero. For example, byte 0x0A becomes 266, then "10a", then "0a",
                // so the digest gives 64 characters.
                hexString.append(Integer.toString(((digestByte & 255) + 256), 16).substring(1));
            }
            return hexString.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static boolean warnIfScreenshotAllowed(Activity activity) {
        // 8192 is WindowManager.LayoutParams.FLAG_SECURE. When the build flag asks for a secure
        // screen and the window lacks that flag, a toast is shown and true is returned.
        if (BuildFlags.secureScreenEnabled && (activity.getWindow().getAttributes().flags & 8192) == 0) {
            Toast.makeText(activity, AppUtils.getString(R.string.please_disable_screenshot), Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }
}
