package com.fenritra.android.Utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.widget.Toast;

import com.fenritra.android.Login.LoginActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.drakeet.support.toast.ToastCompat;

/**
 * Helpers that every screen shares: connectivity, messages, the session-out redirect, field
 * checks and date formats.
 */
public class Utility {

    public static boolean isInternet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** A toast: callers often finish right after it, and a toast outlives the screen. */
    public static void showMessage(Context context, String message) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            ToastCompat.makeText(context, message, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /** Opens the login screen in a new, cleared task; it is called with an application context too. */
    public static void LoginRedirect(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /** Letters and digits only, min to max characters inclusive. */
    public static boolean AlphaNumeric_Text_Check(String text, int min, int max) {
        return matches(text, "[A-Za-z0-9]*", min, max);
    }

    /** Digits only, min to max characters inclusive. */
    public static boolean Semi_Numeric_Digit_Check(String text, int min, int max) {
        return matches(text, "[0-9]*", min, max);
    }

    /** Address text: letters, digits, spaces and common address punctuation, min to max inclusive. */
    public static boolean uf_AlphaNumeric_Address_Check(String text, int min, int max) {
        return matches(text, "[A-Za-z0-9 ,./#()'&:-]*", min, max);
    }

    private static boolean matches(String text, String pattern, int min, int max) {
        return text != null && text.length() >= min && text.length() <= max && text.matches(pattern);
    }

    private static final String[] DATE_FORMATS = {"yyyy-MM-dd", "MM/dd/yyyy", "dd-MM-yyyy", "yyyy/MM/dd"};

    private static Date parseDate(String value) {
        if (value == null) {
            return null;
        }
        for (String format : DATE_FORMATS) {
            SimpleDateFormat parser = new SimpleDateFormat(format, Locale.US);
            parser.setLenient(false);
            try {
                return parser.parse(value.trim());
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /** A server date for display, as dd MMM yyyy; text that is no date is shown as it is. */
    public static String ShowDate(String value) {
        Date date = parseDate(value);
        return date == null ? value : new SimpleDateFormat("dd MMM yyyy", Locale.US).format(date);
    }

    /** A server date as MM/dd/yyyy, which the profile form cuts apart; text that is no date is returned as it is. */
    public static String ShowSalesDate(String value) {
        Date date = parseDate(value);
        return date == null ? value : new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(date);
    }
}
