/*
 * Static helpers that reshape strings and dates for display, convert bitmaps and streams, build
 * intents and dialogs, load images through Fresco, sign text with an HMAC and dump OkHttp request
 * bodies. Most date helpers parse with one fixed Joda-Time pattern and print with another. Some
 * print, parse and print again with the output pattern, which drops any field that pattern lacks.
 * Parsing helpers throw Joda's IllegalArgumentException when the input does not match; only a few
 * return early on empty input. The dialog helpers show first and then recolour their buttons.
 * Apart from one overload, they route the message through getLocalizedString.
 */
package com.mc.mastercoachclient.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.GenericDraweeView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.mc.mastercoachclient.R;
import com.mc.mastercoachclient.ui.main.MainActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Holds no instance state: every member is static, and the only fields are pattern strings for
 * Joda-Time and SimpleDateFormat.
 */
public class AppUtils {

    public static final String TIME_FORMAT = "hh:mm a";
    public static final String DATE_FORMAT = "dd-MM-yyyy";
    public static final String DATE_FORMAT_CF = "MM/dd/YYYY";
    public static final String DATE_FORMAT_CHAT = "dd-MMM-yyyy";
    public static final String TIME_FORMAT_CHAT = "hh:mm";
    public static final String DATE_TIME_FORMAT = "hh:mm a dd-MM-yyyy";
    /**
     * Uses HH, a 24-hour clock, unlike the hh-based patterns around it, so it needs no AM/PM
     * marker.
     */
    private static final String DATE_TIME_FILTER_FORMAT = "MM/dd/yyyy HH:mm";

    private static final String DATE_FORMAT_WHEEL = "dd MMM yyyy EEEE";
    /**
     * The 24-hour timestamp pattern without zone that many helpers below parse or print. Parsing
     * with it uses the default zone unless the formatter is given one, as formatDashboardTime
     * does.
     */
    private static final String DATE_FORMAT_CR = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE_FORMAT_DAY_OF_WEEK = "EEEE";
    private static final String DATE_FORMAT_MONTH = "MMM";
    private static final String DATE_FORMAT_MONTH_FULL = "MMMM";
    private static final String DATE_FORMAT_HOUR = "HH:mm:ss";
    private static final String DATE_FORMAT_HOUR_A = "hh:mm a";
    private static final String DATE_FORMAT_SUB = "MMM dd, yyyy - hh:mm a";
    private static final String DATE_FORMAT_LOGBOOK = "yyyy-MM-dd";
    private static final String DATE_FORMAT_LOGBOOK_ITEM = "dd MMM yyyy";
    private static final String DATE_FORMAT_PICK_TIME = "dd MMM yyyy hh:mm a";
    private static final String DATE_FORMAT_APP = "dd MMM, HH:mm";
    private static final String DATE_FORMAT_NOW = "dd_MM_yyyy";
    private static final String DATE_FORMAT_DASHBOARD = "dd MMM yyyy";

    /**
     * Turns the text into a resource key by trimming it, lowercasing it in the default locale and
     * replacing each character outside a-z, A-Z and 0-9 with an underscore. For example, "Sent you
     * a message!" becomes "sent_you_a_message_". getIdentifier returns 0 when no string resource
     * has that name. In that case the original text comes back untouched, untrimmed as well. A
     * null input throws on trim.
     */
    public static String getLocalizedString(Context context, String sourceString) {
        String key = sourceString.trim().toLowerCase().replaceAll("[^a-zA-Z0-9]", "_");
        int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
        if (id == 0) {
            Log.d("LocalizeDebug", key);
            return sourceString;
        }
        return context.getResources().getString(id);
    }

    public static Bitmap resizeBitmap(Bitmap bitmap, int boundBox) {
        float multiple = 1;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // boundBox is compared directly with the bitmap's pixel width and height, and it must be
        // positive or this loop never ends. The scale only ever halves, so the result is the
        // first power-of-two reduction that fits strictly inside the box. For example, 1000x600
        // with a bound of 300 stops at multiple 4 and gives 250x150.
        while (width / multiple >= boundBox || height / multiple >= boundBox) {
            multiple *= 2;
        }
        // The float division is cast down, so fractions are dropped. A bitmap already inside the
        // box keeps multiple at 1 and keeps its dimensions. The final true asks for filtered
        // scaling.
        return Bitmap.createScaledBitmap(bitmap, (int) (width / multiple), (int) (height / multiple), true);
    }

    /**
     * Uppercases only the single character at index location and leaves the rest as is. For
     * example, "coach" with 0 gives "Coach". When location is at or past the end, the string comes
     * back unchanged. location must not be negative, or substring throws.
     */
    public static String capCharacterLastItem(String str, int location) {
        if (str.length() >= location + 1) {
            String letter = str.substring(location, location + 1);
            String before = str.substring(0, location);
            String after = str.substring(location + 1, str.length());
            letter = letter.toUpperCase();
            Log.d("carot", "capCharacterLastItem: " + letter + ": " + before + ":: " + after);
            str = before + letter + after;
        }
        return str;
    }

    /**
     * Strips only trailing whitespace, including tabs and newlines. For example, "  hi \n" gives "
     * hi", and leading spaces stay.
     */
    public static String replaceAtTheEnd(String str) {
        return str.replaceAll("\\s+$", "");
    }

    /**
     * The English suffix is removed by length alone, without checking that the text ends with it.
     * The remainder goes into a localized template chosen by type. For "dashboard", the suffix is
     * 31 characters, so "Coach has just updated the dashboard." passes "Coach " to the template,
     * trailing space included. An empty string, or one no longer than the suffix, returns the
     * English suffix itself rather than the resource. Any type other than the two names falls to
     * the message case. A null type throws.
     */
    public static String cutStringNotification(Context context, String type, String str) {
        int resId;
        String subStr;
        if (type.equalsIgnoreCase("competency_wheel")) {
            subStr = "has completed a strengths wheel.";
            resId = R.string.text_notif_complete_strengths_wheel;
        } else if (type.equalsIgnoreCase("dashboard")) {
            subStr = "has just updated the dashboard.";
            resId = R.string.text_notif_update_dashboard;
        } else {
            subStr = "sent you a message.";
            resId = R.string.text_notif_sent_you_message;
        }
        if (!TextUtils.isEmpty(str) && str.length() > subStr.length()) {
            str = context.getString(resId, str.substring(0, str.length() - subStr.length()));
        } else {
            str = subStr;
        }
        return str;
    }

    /**
     * Returns null for null or empty input. The trim is used only for the check, so "12345" gives
     * "+12345" and " 12345" gives "+ 12345".
     */
    private static String getPhoneNumber(String phone) {
        if (TextUtils.isEmpty(phone)) return null;
        if (!phone.trim().startsWith("+")) phone = String.format("+%s", phone);
        return phone;
    }

    /**
     * NEW_TASK together with CLEAR_TASK makes MainActivity the root of a fresh task, so Back
     * cannot return to any screen opened before it.
     */
    public static void goMain(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    /**
     * Current instant in the device's default zone; same result as getTime() below.
     */
    public static DateTime getTimeCurrent() {
        return new DateTime();
    }

    /**
     * The stream is not closed here; the caller still owns it. A read error ends the copy and
     * returns null, not the bytes gathered up to that point.
     */
    public static byte[] getBytes(InputStream inputStream) {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        // Reads in 1024-byte chunks. The output stream grows as needed, so the total size has no
        // set limit.
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        try {
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                byteBuffer.write(buffer, 0, len);
            }
        } catch (Exception e) {
            return null;
        }

        return byteBuffer.toByteArray();
    }

    /**
     * A null or empty URL shows the local drawable resId through a resource URI. Any other value
     * is parsed and handed to Fresco as is.
     */
    public static void setAvatar(Context context, SimpleDraweeView avatar, String url, int resId) {
        if (TextUtils.isEmpty(url))
            avatar.setImageURI(UriUtil.getUriForResourceId(resId));
        else
            avatar.setImageURI(Uri.parse(url));
    }

    /**
     * Order, spacing and punctuation of the two parts come from the R.string.name format resource.
     * getDatePickTime reuses the same template for a date and a time.
     */
    public static String getName(Context context, String firstName, String lastName) {
        return context.getString(R.string.name,
                firstName,
                lastName);
    }

    /**
     * Lowercases everything, then uppercases the first letter of each run of a-z letters. For
     * example, "hELLO wORLD-foo" becomes "Hello World-Foo" and "abc1def" becomes "Abc1Def".
     * Without UNICODE_CASE the pattern matches only ASCII letters, so any other character,
     * accented letters included, ends a word.
     */
    public static String convertInsensitive(String str) {
        String lower = str.toLowerCase();
        StringBuffer capitalizedWord = new StringBuffer();
        Pattern pattern = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(lower);
        while (matcher.find()) {
            matcher.appendReplacement(
                    capitalizedWord,
                    matcher.group(1).toUpperCase() + matcher.group(2).toLowerCase()
            );
        }
        return matcher.appendTail(capitalizedWord).toString();
    }

    /**
     * colorId is a colour resource id, resolved here, not an ARGB value. mutate() gives this
     * drawable its own state, so the tint does not spread to other drawables loaded from the same
     * resource.
     */
    public static Drawable changeColorDrawable(Context context, int drawableId, int colorId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        Drawable wrap = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrap, ContextCompat.getColor(context, colorId));
        return wrap;
    }

    /**
     * ACTION_CALL dials at once instead of opening the dialer, so the app must hold the CALL_PHONE
     * permission at run time. When no activity resolves the intent, nothing happens and nothing is
     * reported.
     */
    public static void openActionCall(Context context, String phone) {
        phone = getPhoneNumber(phone);
        Intent call = new Intent(Intent.ACTION_CALL);
        call.setData(Uri.parse("tel:" + phone));
        if (call.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(call);
        }
    }

    /**
     * Opens the messaging app through the old SMS MIME type and passes the number in the "address"
     * extra. It does nothing when no app resolves the intent.
     */
    public static void openSmsDevice(Context context, String phone) {
        Intent sms = new Intent(Intent.ACTION_VIEW);
        sms.setType("vnd.android-dir/mms-sms");
        phone = getPhoneNumber(phone);
        sms.putExtra("address", phone);
        if (sms.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(sms);
        }
    }

    /**
     * Builds an HTML font tag for later HTML rendering. The colour goes in as given, so "#FF0000"
     * and "hi" produce <font color=#FF0000>hi</font>.
     */
    public static String getColoredSpanned(String text, String color) {
        return "<font color=" + color + ">" + text + "</font>";
    }

    /**
     * A string with a dot is parsed as a float and truncated toward zero: "3.7" gives 3 and "-2.5"
     * gives -2. Any other string must be a plain integer. Non-numeric text throws
     * NumberFormatException, and the initial -1 is always overwritten.
     */
    public static int levelStringToInt(String str) {
        int num = -1;
        if (str.contains(".")) {
            num = (int) Float.parseFloat(str);
        } else {
            num = Integer.parseInt(str);
            Log.d("str", "str:" + num);
        }
        return num;
    }

    /**
     * Only a foreground colour span is applied, and only to the first occurrence of subText. When
     * subText is null, empty or absent, the plain String comes back rather than a Spannable.
     */
    public static CharSequence paintBoldColor(Context context, String fullText, String subText, int colorId) {
        if (subText == null || subText.length() < 1 || fullText == null) {
            return fullText;
        }
        SpannableString spannableString = new SpannableString(fullText);
        int start = fullText.indexOf(subText);
        int end;

        if (start == -1) {
            return fullText;
        }

        end = start + subText.length();

        setSpan(context, spannableString, colorId, start, end);

        return spannableString;
    }

    public static void setSpan(Context context, Spannable spannable,
                               int colorID, int start, int end) {
        // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either boundary uncoloured. end is
        // exclusive, as with substring.
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorID)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    }

    /**
     * ISODateTimeFormat.dateTime() expects the full ISO form with milliseconds and an offset, such
     * as ...T10:00:00.000Z. The instant is then moved to the requested zone before printing. For a
     * +07:00 zone, that 10:00 prints as 17:00. An unknown zone id falls back to the default zone
     * through getTimeZoneId. Empty input returns null.
     */
    public static String getTimeFromUTC(String timeZoneID, String time, String format) {
        if (TextUtils.isEmpty(time)) return null;
        DateTimeFormatter dtf = ISODateTimeFormat.dateTime();
        DateTime parsed = dtf.parseDateTime(time);
        DateTimeZone zone = getTimeZoneId(timeZoneID);
        DateTime dateInZone = parsed.withZone(zone);
        DateTimeFormatter fmt = DateTimeFormat.forPattern(format);
        return fmt.print(dateInZone);
    }

    /**
     * Convert mill datetime to string appointment's duration
     */
    public static String getAppointmentDuration(long mill) {
        // Each field is what remains after the larger units are taken out, and hours are not
        // capped at 24. For example, 3,725,000 ms gives 1 hour, then 62 - 60 = 2 minutes and 3725
        // - 3720 = 5 seconds, so "01:02:05". 90,000,000 ms gives "25:00:00".
        return String.format("%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(mill),
                TimeUnit.MILLISECONDS.toMinutes(mill) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(mill)),
                TimeUnit.MILLISECONDS.toSeconds(mill) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mill)));
    }

    /**
     * Input is yyyy-MM-dd. Output is {year, month, day}, with the month numbered 1 to 12 as Joda
     * counts it.
     */
    public static int[] getDateFromAppointment(String time) {
        DateTimeFormatter fmt = DateTimeFormat.forPattern(DATE_FORMAT_LOGBOOK);
        DateTime dtimes = fmt.parseDateTime(time);
        return new int[]{dtimes.getYear(), dtimes.getMonthOfYear(), dtimes.getDayOfMonth()};
    }

    /**
     * Returns {year, day of month, weekday name, month name}. The names come from locale-dependent
     * EEEE and MMM patterns, or MMMM when isFullMonth is true, so the month reads "Mar" or "March"
     * in English. The day has no leading zero.
     */
    public static String[] getDateCustomFromAppointment(String time, boolean isFullMonth) {
        DateTimeFormatter fmt = DateTimeFormat.forPattern(DATE_FORMAT_LOGBOOK);
        DateTimeFormatter fmtDayOfWeek = DateTimeFormat.forPattern(DATE_FORMAT_DAY_OF_WEEK);
        DateTimeFormatter fmtMonth = DateTimeFormat.forPattern(isFullMonth ? DATE_FORMAT_MONTH_FULL : DATE_FORMAT_MONTH);
        DateTime dtimes = fmt.parseDateTime(time);
        DateTime dayOfWeek = fmtDayOfWeek.parseDateTime(fmtDayOfWeek.print(dtimes.getMillis()));
        DateTime month = fmtMonth.parseDateTime(fmtMonth.print(dtimes.getMillis()));
        return new String[]{String.valueOf(dtimes.getYear()),
                String.valueOf(dtimes.getDayOfMonth()),
                fmtDayOfWeek.print(dayOfWeek),
                fmtMonth.print(month)
        };
    }

    public static String getDateChatCurrent() {
        // SimpleDateFormat without arguments uses the default locale and zone. The output has the
        // same shape that getDateTimeChat and getDateTimeFromString parse.
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_CR);
        return sdf.format(new Date());
    }

    public static String getApptDateCurrent() {
        // Produces the "dd MMM yyyy hh:mm a" text that getDateTimeAppointment,
        // getArrayTimeAppointment and getDateFromStringAppointment parse back. The month and AM/PM
        // text follow the default locale.
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_PICK_TIME);
        return sdf.format(new Date());
    }

    /**
     * Returns {"dd-MMM-yyyy", "hh:mm"}. hh is a 12-hour clock and has no AM/PM marker here, so
     * 14:05 and 02:05 both show as "02:05".
     */
    public static String[] getDateTimeChat(String time) {
        DateTimeFormatter fmt = DateTimeFormat.forPattern(DATE_FORMAT_CR);
        DateTimeFormatter fmtDate = DateTimeFormat.forPattern(DATE_FORMAT_CHAT);
        DateTimeFormatter fmtTime = DateTimeFormat.forPattern(TIME_FORMAT_CHAT);

        DateTime dtimes = fmt.parseDateTime(time);

        DateTime date = fmtDate.parseDateTime(fmtDate.print(dtimes.getMillis()));
        DateTime times = fmtTime.parseDateTime(fmtTime.print(dtimes.getMillis()));
        return new String[]{fmtDate.print(date), fmtTime.print(times)};
    }

    /**
     * Turns the picker text into {yyyy-MM-dd, HH:mm:ss}. For example, a time of 02:30 PM becomes
     * "14:30:00".
     */
    public static String[] getDateTimeAppointment(String time) {
        DateTimeFormatter fmt = DateTimeFormat.forPattern(DATE_FORMAT_PICK_TIME);
        String[] dateAndTime = new String[2];
        DateTimeFormatter fmtDate = DateTimeFormat.forPattern(DATE_FORMAT_LOGBOOK);
        DateTimeFormatter fmtTime = DateTimeFormat.forPattern(DATE_FORMAT_HOUR);

        DateTime dtimes = fmt.parseDateTime(time);

        DateTime date = fmtDate.parseDateTime(fmtDate.print(dtimes.getMillis()));
        DateTime times = fmtTime.parseDateTime(fmtTime.print(dtimes.getMillis()));
        dateAndTime[0] = fmtDate.print(date);
        dateAndTime[1] = fmtTime.print(times);
        return dateAndTime;
    }

    public static int[] getArrayTimeAppointment(String time) {


        DateTimeFormatter fmtt = DateTimeFormat.forPattern(DATE_FORMAT_PICK_TIME);
        DateTime dTimes = fmtt.parseDateTime(time);
        int[] itime = new int[3];
        long millsDtime = dTimes.getMillis();

        DateTimeFormatter fmt = DateTimeFormat.forPattern(TIME_FORMAT);
        // Reprinting through TIME_FORMAT keeps only the time of day. The third slot therefore
        // wraps within the day: 11:30 PM gives {23, 30, 0}, and 09:15 AM gives {9, 15, 10}.
        DateTime dtimeOne = fmt.parseDateTime(fmt.print(millsDtime));
        itime[0] = dtimeOne.getHourOfDay();
        itime[1] = dtimeOne.getMinuteOfHour();
        itime[2] = dtimeOne.plusHours(1).getHourOfDay();

        return itime;
    }

    /**
     * Reformats a DATE_FORMAT_CR timestamp into day, short month, year and full weekday name. The
     * time part is dropped.
     */
    public static String getDateWheel(String time) {
        DateTimeFormatter fmt = DateTimeFormat.forPattern(DATE_FORMAT_CR);
        DateTime parseDateTime = fmt.parseDateTime(time);
        DateTimeFormatter fmtt = DateTimeFormat.forPattern(DATE_FORMAT_WHEEL);

        return fmtt.print(fmtt.parseDateTime(fmtt.print(parseDateTime.getMillis())));
    }

    /**
     * time is a millisecond offset added to the start of the parsed day in the default zone. An
     * offset of 9,000,000 ms, which is 2.5 hours, prints that day at 02:30 AM.
     */
    public static String getDatePickTime(Context context, String date, long time) {
        DateTimeFormatter fmtt = DateTimeFormat.forPattern(DATE_FORMAT_LOGBOOK);
        DateTime dTimes = fmtt.parseDateTime(date);

        long millsDtime = dTimes.getMillis();
        DateTimeFormatter fmt = DateTimeFormat.forPattern(DATE_FORMAT_PICK_TIME);
        DateTime dtimeOne = fmt.parseDateTime(fmt.print(millsDtime + time));

        return fmt.print(dtimeOne);
    }

    /**
     * date is yyyy-MM-dd and time is HH:mm:ss. They are printed as "dd MMM yyyy" and "hh:mm a" and
     * joined through the R.string.name template. For example, "14:30:00" becomes "02:30 PM".
     */
    public static String getDatePickTime(Context context, String date, String time) {
        DateTimeFormatter fmt = DateTimeFormat.forPattern(DATE_FORMAT_LOGBOOK);
        DateTime dTime = fmt.parseDateTime(date);


        DateTimeFormatter fmtt = DateTimeFormat.forPattern(DATE_FORMAT_HOUR);
        DateTime dTimes = fmtt.parseDateTime(time);

        DateTimeFormatter fmtDate = DateTimeFormat.forPattern(DATE_FORMAT_LOGBOOK_ITEM);
        DateTime date1 = fmtDate.parseDateTime(fmtDate.print(dTime.getMillis()));

        DateTimeFormatter fmtHour = DateTimeFormat.forPattern(DATE_FORMAT_HOUR_A);
        DateTime times = fmtHour.parseDateTime(fmtHour.print(dTimes.getMillis()));
        return context.getString(R.string.name,
                fmtDate.print(date1),
                fmtHour.print(times));
    }

    /**
     * Converts a 24-hour HH:mm:ss string to 12-hour text with a marker. For example, "14:30:00"
     * gives "02:30 PM" and "00:05:00" gives "12:05 AM".
     */
    public static String getTimeAppointment(String time) {
        DateTimeFormatter fmtt = DateTimeFormat.forPattern(DATE_FORMAT_HOUR);
        DateTime dTimes = fmtt.parseDateTime(time);
        DateTimeFormatter fmtHour = DateTimeFormat.forPattern(DATE_FORMAT_HOUR_A);
        return fmtHour.print(fmtHour.parseDateTime(fmtHour.print(dTimes.getMillis())));
    }

    public static String getDateSubscibe(String time) {
        // Empty or null input returns "", unlike getTimeFromUTC, which returns null for the same
        // case.
        if (TextUtils.isEmpty(time)) return "";
        DateTimeFormatter fmt = DateTimeFormat.forPattern(DATE_FORMAT_CR);
        DateTime date = fmt.parseDateTime(time);
        DateTimeFormatter fmtP = DateTimeFormat.forPattern(DATE_FORMAT_SUB);
        DateTime pDate = fmtP.parseDateTime(fmtP.print(date.getMillis()));
        return fmtP.print(pDate);
    }

    public static String getDateAppointment(String time) {
        DateTimeFormatter fmt = DateTimeFormat.forPattern(DATE_FORMAT_CR);
        DateTime date = fmt.parseDateTime(time);
        // "dd MMM, HH:mm" drops the year and the seconds and keeps the 24-hour clock.
        DateTimeFormatter fmtP = DateTimeFormat.forPattern(DATE_FORMAT_APP);
        DateTime pDate = fmtP.parseDateTime(fmtP.print(date.getMillis()));
        return fmtP.print(pDate);
    }

    public static DateTime getDateFromStringAppointment(String time) {
        // The result is in the default zone and can feed getDatePickTime or other Joda arithmetic.
        // Text that does not match throws.
        DateTimeFormatter fmt = DateTimeFormat.forPattern(DATE_FORMAT_PICK_TIME);
        return fmt.parseDateTime(time);
    }

    /**
     * Reformats yyyy-MM-dd into "dd MMM yyyy" with a locale-dependent short month.
     */
    public static String getDateLogBook(String time) {
        DateTimeFormatter fmt = DateTimeFormat.forPattern(DATE_FORMAT_LOGBOOK);
        DateTime parseDateTime = fmt.parseDateTime(time);
        DateTimeFormatter fmtt = DateTimeFormat.forPattern(DATE_FORMAT_LOGBOOK_ITEM);
        return fmtt.print(fmtt.parseDateTime(fmtt.print(parseDateTime.getMillis())));
    }

    public static DateTime getTimeWithTimeMill(long time) {
        // Epoch milliseconds seen in the default zone.
        return new DateTime(time);
    }

    public static DateTime getTime() {
        return new DateTime();
    }

    public static String getTimeNow() {
        // Prints only today's date, separated by underscores, in the default zone.
        return DateTimeFormat.forPattern(DATE_FORMAT_NOW).print(LocalDate.now());
    }

    public static String getCurrentTime() {
        // Same text shape as getDateChatCurrent, but built with Joda from the local wall-clock
        // time.
        return DateTimeFormat.forPattern(DATE_FORMAT_CR).print(LocalDateTime.now());
    }

    public static String getTime(long time) {
        // Epoch milliseconds printed in the default zone, with the sub-second part dropped.
        return DateTimeFormat.forPattern(DATE_FORMAT_CR).print(time);
    }

    public static String plusMonth(long date, int i) {
        DateTimeFormatter fmt = DateTimeFormat.forPattern(DATE_FORMAT_CR);
        // Printing and re-parsing truncates to whole seconds. plusMonths clamps to the month's
        // last day, so the 31st plus one month lands on the 30th of a 30-day month. A negative i
        // moves back.
        DateTime parseDate = fmt.parseDateTime(fmt.print(date));
        return fmt.print(parseDate.plusMonths(i));
    }


    public static DateTime getDateTimeFromString(String time) {
        DateTimeFormatter fmt = DateTimeFormat.forPattern(DATE_FORMAT_CR);
        return fmt.parseDateTime(time);
    }

    /**
     * Joda's forID returns the default zone for null, and throws IllegalArgumentException for an
     * unknown id, which is caught here to give the default zone too.
     */
    public static DateTimeZone getTimeZoneId(String timeZoneName) {
        try {
            return DateTimeZone.forID(timeZoneName);
        } catch (IllegalArgumentException e) {
            return DateTimeZone.getDefault();
        }
    }

    public static Bitmap getBitmapFromUri(Context context, Uri uri)
    {
        // A null uri, or a read failure, returns null. The image is decoded at full size with no
        // downsampling.
        if (uri != null) {
            try {
                return MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return null;
    }
    public static byte[] getByte(Bitmap bitmap){
        // Copies the raw pixel memory, rowBytes times height, with any row padding included. The
        // result is not an encoded image and carries neither size nor pixel config. allocate gives
        // a heap buffer, so array() returns the backing bytes directly.
        ByteBuffer byteBuffer = ByteBuffer.allocate(bitmap.getRowBytes()
                * bitmap.getHeight());
        bitmap.copyPixelsToBuffer(byteBuffer);
        return byteBuffer.array();
    }

    public static String base64FromBitmap(Bitmap bitmap){
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG has no alpha channel, so transparent pixels lose their transparency. Base64.DEFAULT
        // wraps the text in lines and ends it with a newline.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] byteArray = baos.toByteArray();
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

    public static String convertHexaColor(int colorCode){
        // The mask drops the alpha byte and leaves six upper-case hex digits without a '#'. For
        // example, 0xFF1E90FF gives "1E90FF" and 0x80FF0000 gives "FF0000".
        return String.format("%06X", 0xFFFFFF & colorCode);
    }

    public static void openWeb(Context context, String url){
        // Opens the URL in a Custom Tab whose toolbar uses colorPrimary and shows the page title.
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                .setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setShowTitle(true)
                .build();
        customTabsIntent.launchUrl(context, Uri.parse(url));
    }

    public static void hideSoftKeyboard(Activity activity) {
        // When nothing has focus, the view is null. The exception that follows is caught in the
        // overload below, so the call simply does nothing.
        hideSoftKeyboard(activity, activity.getCurrentFocus());
    }


    public static void hideSoftKeyboard(Context context, View view) {
        // Any failure, such as a null view or a missing service, is caught and only printed.
        try {
            InputMethodManager inputManager = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);

            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static DateTime getLocalDateUTCNow(String timeZoneId)
    {
        // Midnight today in the named zone, or in the default zone when the id is unknown or null.
        return DateTime.now(getTimeZoneId(timeZoneId)).withTimeAtStartOfDay();
    }

    public static String getStringFromDouble(double number){
        // The default-locale DecimalFormat groups thousands and keeps at most three fraction
        // digits, rounding half-even. For example, 1234.5678 prints as "1,234.568" in English
        // locales.
        DecimalFormat formatter = new DecimalFormat();
        return formatter.format(number);
    }

    public static String getFilterTimeFormat(Date from) {
        // 24-hour month/day/year text in the default locale and zone.
        SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat(DATE_TIME_FILTER_FORMAT, Locale.getDefault());
        return simpleDateFormat.format(from);
    }

    public static SpannableString getSpanableString(Context context, String s){
        // Colours the whole string red and spans it with the NORMAL style. A null string throws.
        SpannableString styledString = new SpannableString(s);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.red));
        styledString.setSpan(colorSpan, 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        StyleSpan styleSpan = new StyleSpan(Typeface.NORMAL);
        styledString.setSpan(styleSpan, 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return styledString;
    }

    public static String hmac(String stringToSign, String secretKey, String algorithm) {
        String signStr = null;
        try {
            // The key is taken as UTF-8 bytes, while the message is encoded as ASCII. Java
            // replaces any character ASCII cannot hold with '?' before signing.
            SecretKeySpec signingKey = new SecretKeySpec(secretKey.getBytes("UTF-8"), algorithm);
            Mac mac = Mac.getInstance(algorithm);
            mac.init(signingKey);
            byte[] rawHmac = mac.doFinal(stringToSign.getBytes("ASCII"));
            StringBuilder hex = new StringBuilder();
            for (byte b : rawHmac) {
                // Masking with 0xFF stops sign extension, so a byte of -1 gives "ff" and not
                // "ffffffff". A single digit gets a leading zero, so 0x0A becomes "0a". The result
                // is two lower-case hex characters per MAC byte: 64 for HmacSHA256.
                String tmp = Integer.toHexString(b & 0xFF);
                if (tmp.length() == 1) hex.append('0');
                hex.append(tmp);
            }

            // The empty catch leaves signStr null, so an unknown algorithm or a bad key returns
            // null instead of throwing.
            signStr = hex.toString();
        } catch (UnsupportedEncodingException | InvalidKeyException | NoSuchAlgorithmException e) {
        }

        return signStr;
    }
    public static void showMessage(Context context, String content, String title) {
        // A null or empty title falls back to the app name. The OK button has no listener and only
        // dismisses the dialog.
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setTitle(TextUtils.isEmpty(title) ? context.getString(R.string.app_name) : title)
                .setMessage(getLocalizedString(context, content))
                .setPositiveButton(R.string.ok, null)
                .show();

        // getButton returns null until the dialog is shown, so the colour can only be set after
        // show().
        Button button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        button.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    public static void showMessage(Context context,
                                   String content,
                                   String title,
                                   DialogInterface.OnClickListener listener) {
        // setCancelable(false) blocks Back and outside taps, so OK, which runs the listener, is
        // the only way out.
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setTitle(TextUtils.isEmpty(title) ? context.getString(R.string.app_name) : title)
                .setMessage(getLocalizedString(context, content))
                .setPositiveButton(R.string.ok, listener)
                .setCancelable(false)
                .show();

        Button button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        button.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    public static void showMessageWithNoButton(Context context,
                                               String content, String title,
                                               DialogInterface.OnClickListener listener) {
        // The title is used as given, with no app-name fallback. Yes runs the listener, and No
        // only dismisses.
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(getLocalizedString(context, content))
                .setPositiveButton(R.string.yes, listener)
                .setNegativeButton(R.string.no, null)
                .show();

        Button btnNegative = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        btnNegative.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));

        Button btnPositive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        btnPositive.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    public static void showMessageWithTextButton(Context context,
                                                 String content,
                                                 String title,
                                                 String positiveText,
                                                 String negativeText,
                                                 DialogInterface.OnClickListener listener) {
        // Same as the yes/no dialog, but with caller-supplied labels. The negative button only
        // dismisses.
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(getLocalizedString(context, content))
                .setPositiveButton(positiveText, listener)
                .setNegativeButton(negativeText, null)
                .show();

        Button btnNegative = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        btnNegative.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));

        Button btnPositive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        btnPositive.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    public static void showMessage(Context context, String content) {
        // The title is always the app name.
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setTitle(R.string.app_name)
                .setMessage(getLocalizedString(context, content))
                .setPositiveButton(R.string.ok, null)
                .show();

        Button button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        button.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    public static InputStream getInputStreamFromUri(Context context, Uri uri)
    {

        InputStream is = null;
        // Returns null when the file is missing, when uri is null, through the caught
        // NullPointerException, or when access is denied. The caller must close any stream it
        // receives.
        try {
            is = context.getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (NullPointerException e){
            e.printStackTrace();
        } catch (SecurityException e){
            e.printStackTrace();
        }
        return is;
    }

    public static InputStream getInputStreamFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        // PNG is lossless, so the quality argument 0 is ignored. The whole encoded image is held
        // in memory behind the returned stream.
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, bos);

        byte[] bitmapData = bos.toByteArray();
        return new ByteArrayInputStream(bitmapData);
    }

    // create partFromString
    public static RequestBody createPartFromString(String descriptionString) {
        // A null value becomes an empty form part instead of failing. MultipartBody.FORM sets the
        // part's media type to multipart/form-data.
        return descriptionString == null ? RequestBody.create(MultipartBody.FORM, "") : RequestBody.create(
                MultipartBody.FORM, descriptionString);
    }

    /**
     * The listener's which argument follows the order of add below: 0 for take photo, 1 for choose
     * existing.
     */
    public static void showDialogChosseImage(Context context, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(context);

        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(context, R.layout
                .list_item_dialog_choose_image);

        String takePhoto = context.getString(R.string.take_photo);
        String chooseExisting = context.getString(R.string.choose_existing);


        arrayAdapter.add(takePhoto);
        arrayAdapter.add(chooseExisting);

        builderSingle.setAdapter(arrayAdapter, listener);
        builderSingle.create()
                .show();
    }

    /**
     * Unlike the other showMessage overloads, the content is shown as is, without the localization
     * lookup. The No button dismisses without calling the listener.
     */
    public static void showMessage(Context context, String content, DialogInterface.OnClickListener listener) {
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setTitle(R.string.app_name)
                .setMessage(content)
                .setPositiveButton(R.string.ok, listener)
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();

        Button btnPositive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        btnPositive.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));

        Button btnNegative = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        btnNegative.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    public static void load(GenericDraweeView draweeView, Uri uri, int width, int height) {
        // A null uri or a non-positive size returns silently and leaves the view's current image
        // in place.
        if(uri == null || width <= 0 || height <= 0) {
            return;
        }
        // ResizeOptions lets Fresco decode a smaller bitmap close to width by height instead of
        // the full-size image.
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(width, height))
                .build();

        // Passing the view's current controller lets Fresco reuse it instead of building a new
        // one.
        PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                .setOldController(draweeView.getController())
                .setImageRequest(imageRequest)
                .build();
        draweeView.setController(controller);
    }

    public static void navigateUp(Activity sourceActivity)
    {
        // getParentActivityIntent gives null when the manifest declares no parent. In that case
        // the activity just finishes.
        Intent upIntent = NavUtils.getParentActivityIntent(sourceActivity);
        if (upIntent == null)
        {
            sourceActivity.finish();
        }
        else if (NavUtils.shouldUpRecreateTask(sourceActivity, upIntent))
        {
            // This activity is NOT part of this app's task, so create a new task
            // when navigating up, with a synthesized back stack.
            TaskStackBuilder.create(sourceActivity)
                    // Add all of this activity's parents to the back stack
                    .addNextIntentWithParentStack(upIntent)
                    // Navigate up to the closest parent
                    .startActivities();
        }
        else
        {
            // This activity is part of this app's task, so simply
            // navigate up to the logical parent activity.
            NavUtils.navigateUpTo(sourceActivity, upIntent);
        }
    }

    public static void showToastMessage(final Context context, final int stringResId) {
        // Posting to the main looper lets this be called from any thread. The null check runs only
        // when the post executes.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (context != null) {
                Toast.makeText(context, stringResId, Toast.LENGTH_SHORT)
                        .show();
            }
        });
    }

    public static void showToastMessage(final Context context, final String message) {
        // Same as the resource overload, but takes literal text.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (context != null) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT)
                        .show();
            }
        });
    }


    public static String convertRequestToString(Request request) {
        try {
            // Writes the body into an Okio buffer and reads it back as UTF-8. A request with no
            // body, or a write error, lands in the catch and returns null.
            final Request copy = request.newBuilder().build();
            final Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (final Exception e) {
            return null;
        }
    }
    public static int darkenColor(int color) {
        // Only the HSV value is scaled, to 80 percent. White becomes 0xFFCCCCCC, since 0.8 times
        // 255 is 204. HSVToColor returns an opaque colour, so any alpha in the input is lost.
        final float darkenFactor = 0.8f;
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= darkenFactor;
        return Color.HSVToColor(hsv);
    }

    public static String loadFromAssets(Context context, String link) {
        String json = null;
        try {
            // The buffer is sized by available() and filled by one read call, then decoded as
            // UTF-8. An IOException returns null.
            InputStream is = context.getAssets().open(link);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    public static void gotoActivity(Context context, Class<? extends Activity> activity) {
        Intent intent = new Intent(context, activity);
        // Clears the current task like goMain, so the target becomes the only activity in a new
        // task. A non-Activity context is fine because NEW_TASK is set.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static String formatDashboardTime(String time) {
        // Parses the text as UTC, then prints it in the default zone, so the day can shift. A UTC
        // time of 20:00 shows as the next calendar day in a +07:00 zone.
        DateTimeFormatter fmt = DateTimeFormat.forPattern(DATE_FORMAT_CR).withZoneUTC();
        DateTime parseDateTime = fmt.parseDateTime(time);
        DateTimeFormatter fmtt = DateTimeFormat.forPattern(DATE_FORMAT_DASHBOARD);
        return fmtt.print(fmtt.parseDateTime(fmtt.print(parseDateTime.getMillis())));
    }

}
