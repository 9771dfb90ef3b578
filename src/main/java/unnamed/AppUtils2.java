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

public final class AppUtils2 implements ResourceEncoder, UriToFileTransformEngine {
    public static final AppUtils2 INSTANCE = new AppUtils2();

    /**
     * Returns null only when the file does not exist.
     */
    public static String readFileToString(String str, String str2) {
        StringBuilder sb = new StringBuilder();
        BufferedReader bufferedReader = null;
        try {
            File file = new File(str, str2);
            if (!file.exists()) {
                return null;
            }
            // readLine drops line terminators and nothing is added back, so "a\nb" comes back as
            // "ab".
            bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                sb.append(readLine);
            }
        } catch (IOException e) {
            // If opening fails, the reader is still null and the empty text is returned. A failure
            // mid-read falls through to close and keeps the lines read so far.
            if (bufferedReader == null) {
                return sb.toString();
            }
        } catch (Throwable th) {
            // Any other throwable closes the reader and propagates.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Throwable unused) {
                }
            }
            throw th;
        }
        try {
            bufferedReader.close();
        } catch (Throwable unused2) {
        }
        return sb.toString();
    }

    /**
     * Only the value is URL-encoded as UTF-8, so a space becomes "+", e.g. ("q", "a b") gives
     * "q=a+b". The key is appended as given.
     */
    public static String buildEncodedParam(String str, String str2) {
        StringBuilder concatStrings = AppUtils3.concatStrings(str, "=");
        try {
            concatStrings.append(URLEncoder.encode(str2, "UTF-8"));
        } catch (UnsupportedEncodingException unused) {
            concatStrings.append(str2);
        }
        return concatStrings.toString();
    }

    /**
     * Pairs follow the map's key iteration order, joined by "&" with no trailing separator, e.g.
     * {a=1, b=x y} gives "a=1&b=x+y". The map must not be empty, because the last key is read at
     * index size() - 1.
     */
    public static String buildQueryString(Map<String, String> map) {
        ArrayList arrayList = new ArrayList(map.keySet());
        StringBuilder sb = new StringBuilder();
        // Stops one short of the last key, which is appended below without "&".
        for (int i = 0; i < arrayList.size() - 1; i++) {
            String str = (String) arrayList.get(i);
            sb.append(buildEncodedParam(str, map.get(str)));
            sb.append("&");
        }
        String str2 = (String) arrayList.get(arrayList.size() - 1);
        sb.append(buildEncodedParam(str2, map.get(str2)));
        return sb.toString();
    }

    /**
     * Compresses in 4096-byte chunks into a complete gzip stream held in memory.
     */
    public static byte[] gzipCompress(byte[] bArr) throws IOException {
        ByteArrayInputStream byteArrayInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        GZIPOutputStream gZIPOutputStream = null;
        try {
            byteArrayInputStream = new ByteArrayInputStream(bArr);
            byteArrayOutputStream = new ByteArrayOutputStream();
            gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            byte[] bArr2 = new byte[4096];
            while (true) {
                int read = byteArrayInputStream.read(bArr2);
                if (read != -1) {
                    gZIPOutputStream.write(bArr2, 0, read);
                } else {
                    gZIPOutputStream.flush();
                    // finish must run before toByteArray. It writes the gzip trailer, and without
                    // it the bytes would be a truncated stream.
                    gZIPOutputStream.finish();
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    try {
                        byteArrayInputStream.close();
                    } catch (Exception unused) {
                    }
                    try {
                        byteArrayOutputStream.close();
                    } catch (Exception unused2) {
                    }
                    try {
                        gZIPOutputStream.close();
                    } catch (Exception unused3) {
                    }
                    return byteArray;
                }
            }
        } catch (Throwable th) {
            if (byteArrayInputStream != null) {
                try {
                    byteArrayInputStream.close();
                } catch (Exception unused4) {
                }
            }
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (Exception unused5) {
                }
            }
            if (gZIPOutputStream != null) {
                try {
                    gZIPOutputStream.close();
                } catch (Exception unused6) {
                }
            }
            throw th;
        }
    }

    /**
     * Input must be a whole gzip stream. A missing header fails in the GZIPInputStream constructor
     * with an IOException.
     */
    public static byte[] gzipDecompress(byte[] bArr) throws IOException {
        ByteArrayInputStream byteArrayInputStream = null;
        GZIPInputStream gZIPInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayInputStream = new ByteArrayInputStream(bArr);
            gZIPInputStream = new GZIPInputStream(byteArrayInputStream);
            byte[] bArr2 = new byte[4096];
            byteArrayOutputStream = new ByteArrayOutputStream();
            while (true) {
                // Reads until end of stream, so the output size is bounded only by the
                // decompressed data.
                int read = gZIPInputStream.read(bArr2, 0, 4096);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(bArr2, 0, read);
            }
            byteArrayOutputStream.flush();
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            try {
                byteArrayOutputStream.close();
            } catch (Exception unused4) {
            }
            try {
                gZIPInputStream.close();
            } catch (Exception unused5) {
            }
            try {
                byteArrayInputStream.close();
            } catch (Exception unused6) {
            }
            return byteArray;
        } catch (Throwable th) {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (Exception unused) {
                }
            }
            if (gZIPInputStream != null) {
                try {
                    gZIPInputStream.close();
                } catch (Exception unused2) {
                }
            }
            if (byteArrayInputStream != null) {
                try {
                    byteArrayInputStream.close();
                } catch (Exception unused3) {
                }
            }
            throw th;
        }
    }

    /**
     * A thread with no looper has a null myLooper, so it always fails this check.
     */
    public static void checkOnHandlerThread(Handler handler) {
        if (Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException("Must be called on the handler thread");
        }
    }

    /**
     * Returns 32 lowercase hex digits, or null for null input or when hashing fails.
     */
    public static String md5Hex(byte[] bArr) {
        if (bArr == null) {
            return null;
        }
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(bArr);
            StringBuilder sb = new StringBuilder();
            for (byte b : messageDigest.digest()) {
                // Masking after the shift keeps the high nibble correct for negative bytes, e.g.
                // byte -1 gives "f" and then "f".
                sb.append(Integer.toHexString((b >> 4) & 15));
                sb.append(Integer.toHexString(b & 15));
            }
            return sb.toString();
        } catch (Throwable th) {
            th.printStackTrace();
            return null;
        }
    }

    /**
     * Gives 0 while the fragment has no activity, e.g. when detached.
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
        String externalStorageState = Environment.getExternalStorageState();
        // A read-only mount counts as available, so writers must not rely on this alone.
        return !TextUtils.isEmpty(externalStorageState) && (externalStorageState.equals("mounted") || externalStorageState.equals("mounted_ro")) && Environment.getExternalStorageDirectory() != null;
    }

    /**
     * Case-insensitive. Two hex digits make one byte, e.g. "0aFF" gives {0x0A, (byte) 0xFF}. Null
     * or empty input gives an empty array, and an odd final digit is ignored.
     */
    public static byte[] hexToBytes(String str) {
        if (TextUtils.isEmpty(str)) {
            return new byte[0];
        }
        String upperCase = str.toUpperCase(Locale.ENGLISH);
        int length = upperCase.length() / 2;
        byte[] bArr = new byte[length];
        try {
            byte[] bytes = upperCase.getBytes(StandardCharsets.UTF_8);
            for (int i = 0; i < length; i++) {
                int i2 = i * 2;
                // Each single digit decodes to 0..15, so shifting the high one by 4 and XORing the
                // low one joins them, e.g. 0xF << 4 ^ 0xF = 0xFF.
                bArr[i] = (byte) ((Byte.decode("0x" + new String(new byte[]{bytes[i2]}, StandardCharsets.UTF_8)).byteValue() << 4) ^ Byte.decode("0x" + new String(new byte[]{bytes[i2 + 1]}, StandardCharsets.UTF_8)).byteValue());
            }
            return bArr;
        } catch (NumberFormatException e) {
            Log.e("HexUtils", "hex string 2 byte array exception : " + e.getMessage());
            return bArr;
        }
    }

    /**
     * Lowercase, two digits per byte, e.g. {0x0A, -1} gives "0aff".
     */
    public static String bytesToHex(byte[] bArr) {
        if (bArr.length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : bArr) {
            String hexString = Integer.toHexString(b & 255);
            // Pads single digits so every byte takes exactly two characters.
            if (hexString.length() == 1) {
                sb.append('0');
            }
            sb.append(hexString);
        }
        return sb.toString();
    }

    /**
     * Null or empty counts as valid. Otherwise only CJK ideographs U+4E00 to U+9FA5, ASCII letters
     * and digits are allowed, so spaces and punctuation fail.
     */
    public static boolean isValidName(String str) {
        if (str == null || str.length() == 0) {
            return true;
        }
        Pattern compile = Pattern.compile("^[\\u4E00-\\u9FA5A-Za-z0-9]+$");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
        Intrinsics.checkNotNullParameter(str, "input");
        return compile.matcher(str).matches();
    }

    /**
     * Only length is checked, not that the characters are digits. A string matching "1" here needs
     * 11 characters, anything else 12. Null or empty is invalid.
     */
    public static boolean isValidPhoneNumber(String str) {
        if (str == null || str.length() == 0) {
            return false;
        }
        if (StringsKt.startsWith(str, "1", false)) {
            return str.length() == 11;
        }
        return str.length() == 12;
    }

    @Override
    public final boolean encode(@NonNull Object obj, @NonNull File file, @NonNull Options loadOptions) {
        // obj must be a Resource holding a GifDrawable, or the cast throws.
        GifDrawable gifDrawable = (GifDrawable) ((Resource) obj).get();
        boolean z;
        try {
            // Writes the GIF's stored encoded data rather than re-encoding frames. The read-only
            // view leaves the decoder's own buffer position untouched.
            ByteBufferUtil.toFile(gifDrawable.getBuffer(), file);
            z = true;
        } catch (IOException e) {
            // Level 5 is Log.WARN. A failed write is only logged at that level, and false is
            // returned.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            z = false;
        }
        return z;
    }

    @Override
    @NonNull
    public final EncodeStrategy getEncodeStrategy(@NonNull Options loadOptions) {
        // SOURCE matches encode, which writes the undecoded GIF data.
        return EncodeStrategy.SOURCE;
    }

    @Override
    public final void onUriToFileAsyncTransform(Context context, String str, String str2, OnKeyValueResultCallbackListener onKeyValueResultCallbackListener) {
        // Without a listener nothing is copied.
        if (onKeyValueResultCallbackListener != null) {
            // The result is reported under the original path str.
            onKeyValueResultCallbackListener.onCallback(str, SandboxTransformUtils.copyPathToSandbox(context, str, str2));
        }
    }

    /**
     * Missing location or contacts give null fields rather than failing. num is passed through
     * unchanged.
     */
    public static CoDeliveryAddressBookSaveRequestBean toSaveRequest(AddressDetailModel addressDetailModel, Integer num) {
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
        // Coordinates are sent as text, e.g. 31.2 becomes "31.2".
        String lat = location4 != null ? String.valueOf(location4.getLat()) : null;
        AddressLocationModel location5 = addressDetailModel.getLocation();
        String lng = location5 != null ? String.valueOf(location5.getLng()) : null;
        // The location's address name fills both of the first two arguments.
        return new CoDeliveryAddressBookSaveRequestBean(location != null ? location.getAddressName() : null, location2 != null ? location2.getAddressName() : null, addressDetail, houseNumber, name, phoneNumber, lat, lng, num);
    }

    public static CoDeliveryAddressBookItemUiModel toUiModel(CoDeliveryAddressBookItemBean coDeliveryAddressBookItemBean, boolean z) {
        Intrinsics.checkNotNullParameter(coDeliveryAddressBookItemBean, "bean");
        int id = coDeliveryAddressBookItemBean.getId();
        String contact = coDeliveryAddressBookItemBean.getContact();
        // Null strings become "" so the UI model never holds null text.
        if (contact == null) {
            contact = "";
        }
        String contactPhone = coDeliveryAddressBookItemBean.getContactPhone();
        if (contactPhone == null) {
            contactPhone = "";
        }
        String address = coDeliveryAddressBookItemBean.getAddress();
        if (address == null) {
            address = "";
        }
        String addressDetailTitle = coDeliveryAddressBookItemBean.getAddressDetailTitle();
        if (addressDetailTitle == null) {
            addressDetailTitle = "";
        }
        String lat = coDeliveryAddressBookItemBean.getLat();
        double d = 0.0d;
        Double latValue;
        // A null or non-numeric latitude becomes 0.0, e.g. "abc" gives 0.0. This cannot be told
        // apart from a real 0.
        double doubleValue = (lat == null || (latValue = StringsKt.toDoubleOrNull(lat)) == null) ? 0.0d : latValue.doubleValue();
        String lon = coDeliveryAddressBookItemBean.getLon();
        if (lon != null) {
            Double doubleOrNull = StringsKt.toDoubleOrNull(lon);
            if (doubleOrNull != null) {
                d = doubleOrNull.doubleValue();
            }
        }
        String roadName = coDeliveryAddressBookItemBean.getRoadName();
        return new CoDeliveryAddressBookItemUiModel(id, contact, contactPhone, address, addressDetailTitle, doubleValue, d, roadName != null ? roadName : "", z);
    }

    public static CoDeliveryFleet toFleet(CoDeliveryFleetRouteBean coDeliveryFleetRouteBean) {
        String str;
        String concat;
        String cityCode;
        String str2;
        Intrinsics.checkNotNullParameter(coDeliveryFleetRouteBean, "bean");
        // area code and city + area name when both area fields are set, otherwise the city's
        String startAreaCode = coDeliveryFleetRouteBean.getStartAreaCode();
        String startAreaName;
        // The area is used only when both its code and name are non-empty. The name then joins
        // city and area, e.g. "A" + "B" gives "AB".
        if (startAreaCode != null && startAreaCode.length() != 0
                && (startAreaName = coDeliveryFleetRouteBean.getStartAreaName()) != null && startAreaName.length() != 0) {
            str = coDeliveryFleetRouteBean.getStartAreaCode();
            if (str == null) {
                str = "";
            }
            String startCityName = coDeliveryFleetRouteBean.getStartCityName();
            if (startCityName == null) {
                startCityName = "";
            }
            String startAreaName2 = coDeliveryFleetRouteBean.getStartAreaName();
            concat = startCityName.concat(startAreaName2 != null ? startAreaName2 : "");
        } else {
            str = coDeliveryFleetRouteBean.getStartCityCode();
            if (str == null) {
                str = "";
            }
            concat = coDeliveryFleetRouteBean.getStartCityName();
            if (concat == null) {
                concat = "";
            }
        }
        String endAreaCode = coDeliveryFleetRouteBean.getEndAreaCode();
        String endAreaName;
        // Same rule as the start point, applied to the end fields.
        if (endAreaCode != null && endAreaCode.length() != 0
                && (endAreaName = coDeliveryFleetRouteBean.getEndAreaName()) != null && endAreaName.length() != 0) {
            cityCode = coDeliveryFleetRouteBean.getEndAreaCode();
            if (cityCode == null) {
                cityCode = "";
            }
            String endCityName = coDeliveryFleetRouteBean.getEndCityName();
            if (endCityName == null) {
                endCityName = "";
            }
            String endAreaName2 = coDeliveryFleetRouteBean.getEndAreaName();
            str2 = endCityName.concat(endAreaName2 != null ? endAreaName2 : "");
        } else {
            cityCode = coDeliveryFleetRouteBean.getEndCityCode();
            if (cityCode == null) {
                cityCode = "";
            }
            str2 = coDeliveryFleetRouteBean.getEndCityName();
            if (str2 == null) {
                str2 = "";
            }
        }
        String fleetId = coDeliveryFleetRouteBean.getFleetId();
        String fleetName = coDeliveryFleetRouteBean.getFleetName();
        String fleetPhone = coDeliveryFleetRouteBean.getFleetPhone();
        String logoImageId = coDeliveryFleetRouteBean.getLogoImageId();
        // Logo URL only for a non-empty image id. Otherwise it stays null instead of the bare base
        // URL.
        String logoUrl = (logoImageId == null || logoImageId.length() == 0) ? null : StringConcat.concat(picturePrefix(), logoImageId);
        CoDeliveryFleetBusinessStatus status = CoDeliveryFleetBusinessStatus.Companion.fromStatus(coDeliveryFleetRouteBean.getDepotBusinessCode());
        String depotName = coDeliveryFleetRouteBean.getDepotName();
        String pointName = coDeliveryFleetRouteBean.getPointName();
        String distance = coDeliveryFleetRouteBean.getDistance();
        String openingHour = coDeliveryFleetRouteBean.getOpeningHour();
        String companyId = coDeliveryFleetRouteBean.getCompanyId();
        String routeId = coDeliveryFleetRouteBean.getRouteId();
        String routeName = coDeliveryFleetRouteBean.getRouteName();
        // The last four arguments are start code, start name, end code and end name.
        return new CoDeliveryFleet(fleetId != null ? fleetId : "", fleetName != null ? fleetName : "", fleetPhone != null ? fleetPhone : "", logoUrl, status, depotName != null ? depotName : "", pointName != null ? pointName : "", distance != null ? distance : "", openingHour != null ? openingHour : "", companyId != null ? companyId : "", routeId != null ? routeId : "", routeName != null ? routeName : "", str, concat, cityCode, str2);
    }

    /** Where pictures are fetched by id: on the backend that -Dshipper.baseUrl names, where it is given. */
    public static String picturePrefix() {
        return System.getProperty("shipper.baseUrl", "https://api.example/") + "resource/file/getPicture/";
    }

    @BindingAdapter({"driverAvatar"})
    public static final void setDriverAvatar(ImageView imageView, String str) {
        String str2;
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // An empty id passes a null URL instead of the bare base URL.
        if (str == null || str.length() == 0) {
            str2 = null;
        } else {
            str2 = StringConcat.concat(picturePrefix(), str);
        }
        // The same drawable is passed for both drawable arguments.
        CommonUtilsKt.loadImageWithPlaceholder(imageView, str2, com.rennovik.core.ui.R.drawable.default_driver_header, com.rennovik.core.ui.R.drawable.default_driver_header);
    }

    @BindingAdapter({"avatar"})
    public static final void setAvatar(ImageView imageView, String str) {
        String str2;
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // Same rule as setDriverAvatar, with the user avatar drawable.
        if (str == null || str.length() == 0) {
            str2 = null;
        } else {
            str2 = StringConcat.concat(picturePrefix(), str);
        }
        CommonUtilsKt.loadImageWithPlaceholder(imageView, str2, R.drawable.vector_drawable_user_avatar, R.drawable.vector_drawable_user_avatar);
    }
}
