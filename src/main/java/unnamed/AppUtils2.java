/*
 * Gathers unrelated helpers that the rest of the app calls statically: reading a text file,
 * building URL-encoded query strings, gzip compression, MD5 and hex conversion, storage and thread
 * checks, and checks on name and phone input. The shared INSTANCE also plugs into Glide, where it
 * writes GIF drawables to the disk cache, and into the picture selector, where it copies picked
 * files into the app sandbox. The remaining methods map address-book and fleet route beans to
 * request and UI models, replacing nulls with defaults. picturePrefix is the one source of picture
 * URLs for both the fleet logo in toFleet and the two avatar binding adapters.
 */
package unnamed;

import com.rennovik.transport.mine.R;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.ByteBufferUtil;
import com.rennovik.transport.home.model.AddressContactsModel;
import com.rennovik.transport.home.model.AddressDetailModel;
import com.rennovik.transport.home.model.AddressLocationModel;
import com.rennovik.transport.home.model.CoDeliveryAddressBookItemBean;
import com.rennovik.transport.home.model.CoDeliveryAddressBookItemUiModel;
import com.rennovik.transport.home.model.CoDeliveryAddressBookSaveRequestBean;
import com.rennovik.transport.home.model.CoDeliveryFleet;
import com.rennovik.transport.home.model.CoDeliveryFleetBusinessStatus;
import com.rennovik.transport.home.model.CoDeliveryFleetRouteBean;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Holds no state of its own, so the single INSTANCE can be handed to Glide as a GIF encoder and to
 * the picture selector as its file-copy engine.
 */
public final class AppUtils2 implements ResourceEncoder, UriToFileTransformEngine {
    public static final AppUtils2 INSTANCE = new AppUtils2();

    /**
     * Returns null only when the file does not exist. Lines are appended without their
     * terminators, so a file holding "a", newline, "b" yields "ab".
     */
    public static String readFileToString(String dir, String fileName) {
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = null;
        try {
            File file = new File(dir, fileName);
            if (!file.exists()) {
                return null;
            }
            // Bytes are decoded as UTF-8 no matter what the platform's default charset is.
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                sb.append(line);
            }
        } catch (IOException e) {
            // If opening the file failed, reader is still null and the empty builder is returned.
            // A read error after opening falls through to the close below and returns the lines
            // read so far.
            if (reader == null) {
                return sb.toString();
            }
        } catch (Throwable error) {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Throwable unused) {
                }
            }
            throw error;
        }
        try {
            reader.close();
        } catch (Throwable unused2) {
        }
        return sb.toString();
    }

    /**
     * Only the value is URL-encoded, and the key is copied as is. For example, key "q" with value
     * "a b" gives "q=a+b", since URLEncoder turns a space into '+'.
     */
    public static String buildEncodedParam(String key, String value) {
        StringBuilder param = AppUtils3.concatStrings(key, "=");
        try {
            param.append(URLEncoder.encode(value, "UTF-8"));
        } catch (UnsupportedEncodingException unused) {
            param.append(value);
        }
        return param.toString();
    }

    /**
     * Joins the encoded pairs with "&" in the map's key iteration order, so {a=1, b=2} in that
     * order gives "a=1&b=2". The last pair is appended outside the loop so that no trailing "&" is
     * left.
     */
    public static String buildQueryString(Map<String, String> map) {
        ArrayList keys = new ArrayList(map.keySet());
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < keys.size() - 1; i++) {
            String key = (String) keys.get(i);
            sb.append(buildEncodedParam(key, map.get(key)));
            sb.append("&");
        }
        // With an empty map, keys.size() - 1 is -1, and this get throws IndexOutOfBoundsException.
        String lastKey = (String) keys.get(keys.size() - 1);
        sb.append(buildEncodedParam(lastKey, map.get(lastKey)));
        return sb.toString();
    }

    /**
     * Copies the input in 4096-byte chunks through a GZIPOutputStream into an in-memory buffer and
     * returns the complete gzip stream. Errors from closing are swallowed, while a failure during
     * compression closes every stream that was opened and is rethrown.
     */
    public static byte[] gzipCompress(byte[] data) throws IOException {
        ByteArrayInputStream input = null;
        ByteArrayOutputStream output = null;
        GZIPOutputStream gzip = null;
        try {
            input = new ByteArrayInputStream(data);
            output = new ByteArrayOutputStream();
            gzip = new GZIPOutputStream(output);
            byte[] buffer = new byte[4096];
            while (true) {
                int read = input.read(buffer);
                if (read != -1) {
                    gzip.write(buffer, 0, read);
                } else {
                    gzip.flush();
                    // finish writes the gzip trailer into output, so it must run before
                    // toByteArray, or the returned bytes would be truncated.
                    gzip.finish();
                    byte[] compressed = output.toByteArray();
                    try {
                        input.close();
                    } catch (Exception unused) {
                    }
                    try {
                        output.close();
                    } catch (Exception unused2) {
                    }
                    try {
                        gzip.close();
                    } catch (Exception unused3) {
                    }
                    return compressed;
                }
            }
        } catch (Throwable error) {
            if (input != null) {
                try {
                    input.close();
                } catch (Exception unused4) {
                }
            }
            if (output != null) {
                try {
                    output.close();
                } catch (Exception unused5) {
                }
            }
            if (gzip != null) {
                try {
                    gzip.close();
                } catch (Exception unused6) {
                }
            }
            throw error;
        }
    }

    /**
     * Inflates the whole gzip stream into memory in 4096-byte reads. Input that is not gzip data
     * fails with an IOException, which is rethrown after every opened stream has been closed.
     */
    public static byte[] gzipDecompress(byte[] data) throws IOException {
        ByteArrayInputStream input = null;
        GZIPInputStream gzip = null;
        ByteArrayOutputStream output = null;
        try {
            input = new ByteArrayInputStream(data);
            // The constructor already reads and checks the gzip header, so bad input fails here,
            // before any buffer is allocated.
            gzip = new GZIPInputStream(input);
            byte[] buffer = new byte[4096];
            output = new ByteArrayOutputStream();
            while (true) {
                int read = gzip.read(buffer, 0, 4096);
                if (read == -1) {
                    break;
                }
                output.write(buffer, 0, read);
            }
            output.flush();
            byte[] decompressed = output.toByteArray();
            try {
                output.close();
            } catch (Exception unused4) {
            }
            try {
                gzip.close();
            } catch (Exception unused5) {
            }
            try {
                input.close();
            } catch (Exception unused6) {
            }
            return decompressed;
        } catch (Throwable error) {
            if (output != null) {
                try {
                    output.close();
                } catch (Exception unused) {
                }
            }
            if (gzip != null) {
                try {
                    gzip.close();
                } catch (Exception unused2) {
                }
            }
            if (input != null) {
                try {
                    input.close();
                } catch (Exception unused3) {
                }
            }
            throw error;
        }
    }

    /**
     * Compares the calling thread's Looper with the handler's Looper. A thread without a Looper
     * gets null from myLooper, so it fails the check as well.
     */
    public static void checkOnHandlerThread(Handler handler) {
        if (Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException("Must be called on the handler thread");
        }
    }

    /**
     * Returns the 16-byte MD5 digest as 32 lowercase hex characters, high nibble first. Null
     * input, or any error during hashing, gives null.
     */
    public static String md5Hex(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(data);
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // Masking with 15 removes the sign extension of negative bytes. For byte 0xFF
                // (-1), b >> 4 is -1, and -1 & 15 is 15, which gives "f", so the byte becomes
                // "ff".
                sb.append(Integer.toHexString((b >> 4) & 15));
                sb.append(Integer.toHexString(b & 15));
            }
            return sb.toString();
        } catch (Throwable error) {
            error.printStackTrace();
            return null;
        }
    }

    /**
     * Returns 0 when the fragment is not attached to an activity. Otherwise the height comes from
     * ImmersionBar for the host activity.
     */
    public static final int getStatusBarHeight(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "$this$statusBarHeight");
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return 0;
        }
        return com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(activity);
    }

    public static boolean isExternalStorageAvailable() {
        String state = Environment.getExternalStorageState();
        // Storage counts as available when it is mounted read-only as well as read-write, so a
        // true result does not mean files can be written.
        return !TextUtils.isEmpty(state) && (state.equals(Environment.MEDIA_MOUNTED) || state.equals(Environment.MEDIA_MOUNTED_READ_ONLY)) && Environment.getExternalStorageDirectory() != null;
    }

    /**
     * Decodes pairs of hex digits in either letter case into bytes. A null or empty string gives
     * an empty array.
     */
    public static byte[] hexToBytes(String hex) {
        if (TextUtils.isEmpty(hex)) {
            return new byte[0];
        }
        String upper = hex.toUpperCase(Locale.ENGLISH);
        // Integer division drops the last digit of an odd-length string, so "abc" decodes only
        // "ab".
        int length = upper.length() / 2;
        byte[] result = new byte[length];
        try {
            byte[] bytes = upper.getBytes(StandardCharsets.UTF_8);
            for (int i = 0; i < length; i++) {
                int digitIndex = i * 2;
                // Each digit is parsed on its own with Byte.decode. The high digit is shifted left
                // by 4 and XORed with the low digit, which works like OR because their bits do not
                // overlap. For example, "7F" gives 7 << 4 = 112, and 112 ^ 15 = 127.
                result[i] = (byte) ((Byte.decode("0x" + new String(new byte[]{bytes[digitIndex]}, StandardCharsets.UTF_8)).byteValue() << 4) ^ Byte.decode("0x" + new String(new byte[]{bytes[digitIndex + 1]}, StandardCharsets.UTF_8)).byteValue());
            }
            return result;
        } catch (NumberFormatException e) {
            Log.e("HexUtils", "hex string 2 byte array exception : " + e.getMessage());
            return result;
        }
    }

    /**
     * Writes each byte as two lowercase hex digits. Values below 16 are zero-padded, so 0x0A
     * becomes "0a" instead of "a".
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes.length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            String hexString = Integer.toHexString(b & 255);
            if (hexString.length() == 1) {
                sb.append('0');
            }
            sb.append(hexString);
        }
        return sb.toString();
    }

    /**
     * Null or empty input is accepted. Otherwise the whole string must consist of ASCII letters,
     * digits or characters in the range U+4E00 to U+9FA5, so spaces and punctuation are rejected.
     */
    public static boolean isValidName(String name) {
        if (name == null || name.length() == 0) {
            return true;
        }
        // The pattern is compiled again on every call.
        Pattern pattern = Pattern.compile("^[\\u4E00-\\u9FA5A-Za-z0-9]+$");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
        Intrinsics.checkNotNullParameter(name, "input");
        return pattern.matcher(name).matches();
    }

    /**
     * Only the length is checked, and no character is checked to be a digit. A number starting
     * with "1" must be exactly 11 characters long, and any other non-empty input must be exactly
     * 12.
     */
    public static boolean isValidPhoneNumber(String phone) {
        if (phone == null || phone.length() == 0) {
            return false;
        }
        if (StringsKt.startsWith(phone, "1", false)) {
            return phone.length() == 11;
        }
        return phone.length() == 12;
    }

    @Override
    public final boolean encode(@NonNull Object data, @NonNull File file, @NonNull Options loadOptions) {
        // data must be a Resource holding a GifDrawable, or the cast throws.
        GifDrawable drawable = (GifDrawable) ((Resource) data).get();
        boolean success;
        try {
            // On success, the GIF's backing byte buffer is written to the file unchanged, without
            // being encoded again frame by frame.
            ByteBufferUtil.toFile(drawable.getBuffer(), file);
            success = true;
        } catch (IOException e) {
            // A failed write is only logged at warning level, and false is returned.
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            success = false;
        }
        return success;
    }

    @Override
    @NonNull
    public final EncodeStrategy getEncodeStrategy(@NonNull Options loadOptions) {
        // SOURCE tells Glide that encode writes the original source data, which matches writing
        // the GIF's raw buffer.
        return EncodeStrategy.SOURCE;
    }

    @Override
    public final void onUriToFileAsyncTransform(Context context, String srcPath, String mimeType, OnKeyValueResultCallbackListener callback) {
        // With a null callback nothing is copied, because the result would have nowhere to go.
        if (callback != null) {
            // The result is reported under the original path srcPath.
            callback.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mimeType));
        }
    }

    /**
     * Missing location or contacts give null fields rather than failing. id is passed through
     * unchanged.
     */
    public static CoDeliveryAddressBookSaveRequestBean toSaveRequest(AddressDetailModel addressDetailModel, Integer id) {
        Intrinsics.checkNotNullParameter(addressDetailModel, "addressDetailModel");
        AddressLocationModel location = addressDetailModel.getLocation();
        AddressLocationModel location2 = addressDetailModel.getLocation();
        AddressLocationModel location3 = addressDetailModel.getLocation();
        String addressDetail = location3 != null ? location3.getAddressDetail() : null;
        String houseNumber = addressDetailModel.getHouseNumber();
        AddressContactsModel contacts = addressDetailModel.getContacts();
        String name = contacts != null ? contacts.getName() : null;
        AddressContactsModel contacts2 = addressDetailModel.getContacts();
        String phoneNumber = contacts2 != null ? contacts2.getPhoneNumber() : null;
        AddressLocationModel location4 = addressDetailModel.getLocation();
        String lat = location4 != null ? String.valueOf(location4.getLat()) : null;
        AddressLocationModel location5 = addressDetailModel.getLocation();
        String lng = location5 != null ? String.valueOf(location5.getLng()) : null;
        // The location's address name fills both of the first two constructor arguments. Latitude
        // and longitude are sent as their String.valueOf text.
        return new CoDeliveryAddressBookSaveRequestBean(location != null ? location.getAddressName() : null, location2 != null ? location2.getAddressName() : null, addressDetail, houseNumber, name, phoneNumber, lat, lng, id);
    }

    /**
     * Copies the bean into the UI model, replacing each null string with "". Missing or
     * unparseable coordinates become 0.0, so "30.5" gives 30.5 and "abc" gives 0.0. sensitive is
     * passed through unchanged.
     */
    public static CoDeliveryAddressBookItemUiModel toUiModel(CoDeliveryAddressBookItemBean bean, boolean sensitive) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        int id = bean.getId();
        String contact = bean.getContact();
        if (contact == null) {
            contact = "";
        }
        String contactPhone = bean.getContactPhone();
        if (contactPhone == null) {
            contactPhone = "";
        }
        String address = bean.getAddress();
        if (address == null) {
            address = "";
        }
        String addressDetailTitle = bean.getAddressDetailTitle();
        if (addressDetailTitle == null) {
            addressDetailTitle = "";
        }
        String lat = bean.getLat();
        double longitude = 0.0d;
        Double latValue;
        double latitude = (lat == null || (latValue = StringsKt.toDoubleOrNull(lat)) == null) ? 0.0d : latValue.doubleValue();
        String lon = bean.getLon();
        if (lon != null) {
            Double lonValue = StringsKt.toDoubleOrNull(lon);
            if (lonValue != null) {
                longitude = lonValue.doubleValue();
            }
        }
        String roadName = bean.getRoadName();
        return new CoDeliveryAddressBookItemUiModel(id, contact, contactPhone, address, addressDetailTitle, latitude, longitude, roadName != null ? roadName : "", sensitive);
    }

    /**
     * Builds the fleet model, replacing each null string with "". The start and end places each
     * come from their area fields when both the area code and the area name are non-empty, and
     * otherwise from their city fields.
     */
    public static CoDeliveryFleet toFleet(CoDeliveryFleetRouteBean bean) {
        String startCode;
        String startName;
        String endCode;
        String endName;
        Intrinsics.checkNotNullParameter(bean, "bean");
        // area code and city + area name when both area fields are set, otherwise the city's
        String startAreaCode = bean.getStartAreaCode();
        String startAreaName;
        // Example: area code "A1", area name "North" and city name "City" give code "A1" and name
        // "CityNorth", with no separator between the two names.
        if (startAreaCode != null && startAreaCode.length() != 0
                && (startAreaName = bean.getStartAreaName()) != null && startAreaName.length() != 0) {
            startCode = bean.getStartAreaCode();
            if (startCode == null) {
                startCode = "";
            }
            String startCityName = bean.getStartCityName();
            if (startCityName == null) {
                startCityName = "";
            }
            String startAreaName2 = bean.getStartAreaName();
            startName = startCityName.concat(startAreaName2 != null ? startAreaName2 : "");
        } else {
            startCode = bean.getStartCityCode();
            if (startCode == null) {
                startCode = "";
            }
            startName = bean.getStartCityName();
            if (startName == null) {
                startName = "";
            }
        }
        String endAreaCode = bean.getEndAreaCode();
        String endAreaName;
        // The end place follows the same rule as the start place, this time using the end fields.
        if (endAreaCode != null && endAreaCode.length() != 0
                && (endAreaName = bean.getEndAreaName()) != null && endAreaName.length() != 0) {
            endCode = bean.getEndAreaCode();
            if (endCode == null) {
                endCode = "";
            }
            String endCityName = bean.getEndCityName();
            if (endCityName == null) {
                endCityName = "";
            }
            String endAreaName2 = bean.getEndAreaName();
            endName = endCityName.concat(endAreaName2 != null ? endAreaName2 : "");
        } else {
            endCode = bean.getEndCityCode();
            if (endCode == null) {
                endCode = "";
            }
            endName = bean.getEndCityName();
            if (endName == null) {
                endName = "";
            }
        }
        String fleetId = bean.getFleetId();
        String fleetName = bean.getFleetName();
        String fleetPhone = bean.getFleetPhone();
        String logoImageId = bean.getLogoImageId();
        // The logo URL is the picture prefix followed by the image id. An empty or null id gives a
        // null URL rather than an empty string.
        String logoUrl = (logoImageId == null || logoImageId.length() == 0) ? null : StringConcat.concat(picturePrefix(), logoImageId);
        // The depot business code is mapped to a status enum through the enum's own fromStatus.
        CoDeliveryFleetBusinessStatus status = CoDeliveryFleetBusinessStatus.Companion.fromStatus(bean.getDepotBusinessCode());
        String depotName = bean.getDepotName();
        String pointName = bean.getPointName();
        String distance = bean.getDistance();
        String openingHour = bean.getOpeningHour();
        String companyId = bean.getCompanyId();
        String routeId = bean.getRouteId();
        String routeName = bean.getRouteName();
        return new CoDeliveryFleet(fleetId != null ? fleetId : "", fleetName != null ? fleetName : "", fleetPhone != null ? fleetPhone : "", logoUrl, status, depotName != null ? depotName : "", pointName != null ? pointName : "", distance != null ? distance : "", openingHour != null ? openingHour : "", companyId != null ? companyId : "", routeId != null ? routeId : "", routeName != null ? routeName : "", startCode, startName, endCode, endName);
    }

    /** Where pictures are fetched by id: on the backend that -Dshipper.baseUrl names, where it is given. */
    public static String picturePrefix() {
        // The system property is read again on every call. Its value is used exactly as given,
        // with no separator added, so it must end with a slash for the path to join correctly.
        return System.getProperty("shipper.baseUrl", "https://api.example/") + "resource/file/getPicture/";
    }

    /**
     * Binds the "driverAvatar" XML attribute. A non-empty file id becomes a picture URL, and a
     * null or empty id passes a null URL. The default driver header drawable is given as both
     * image arguments to the loader.
     */
    @BindingAdapter({"driverAvatar"})
    public static final void setDriverAvatar(ImageView imageView, String fileId) {
        String url;
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        if (fileId == null || fileId.length() == 0) {
            url = null;
        } else {
            url = StringConcat.concat(picturePrefix(), fileId);
        }
        CommonUtilsKt.loadImageWithPlaceholder(imageView, url, com.rennovik.core.ui.R.drawable.default_driver_header, com.rennovik.core.ui.R.drawable.default_driver_header);
    }

    /**
     * Binds the "avatar" XML attribute in the same way as driverAvatar, using the user avatar
     * vector drawable for both image arguments.
     */
    @BindingAdapter({"avatar"})
    public static final void setAvatar(ImageView imageView, String fileId) {
        String url;
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        if (fileId == null || fileId.length() == 0) {
            url = null;
        } else {
            url = StringConcat.concat(picturePrefix(), fileId);
        }
        CommonUtilsKt.loadImageWithPlaceholder(imageView, url, R.drawable.vector_drawable_user_avatar, R.drawable.vector_drawable_user_avatar);
    }
}
