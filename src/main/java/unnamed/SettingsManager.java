/*
 * Reads and writes chat settings through the shared SaveInfoPreferences singleton, which the
 * constructor creates once under a class lock. It also builds username-keyed user maps from the
 * DAO held by DataManagerRegistry. Speaker, vibrate, sound and notification flags are cached per
 * instance in allSettings on first read, with a default of true. Each setter writes the preference
 * with apply and then updates that cache. The static getters read server and app-key values
 * straight from preferences on each call.
 */
package unnamed;

import android.content.Context;

import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * app settings manager
 *
 */
public final class SettingsManager {
    public Context context = null;
    /**
     * 7 days in milliseconds, 604,800,000, which still fits in int arithmetic.
     */
    public static long expireDuration = 7 * 24 * 60 * 60 * 1000;

    /**
     * Maps a SettingKey to a Boolean. A missing key means the flag has not yet been read or set by
     * this instance.
     */
    public final HashMap allSettings = new HashMap();
    public List<EMChatRoom> chatRooms;

    public enum SettingKey {
        VibrateAndPlayToneOn, VibrateOn, PlayToneOn, SpakerOn, DisabledGroups, DisabledIds
    }

    public SettingsManager(Context context) {
        this.context = context;
        // The class lock ensures that concurrent constructions create only one
        // SaveInfoPreferences. Later managers keep the instance built from the first context.
        synchronized (SaveInfoPreferences.class) {
            if (SaveInfoPreferences.instance == null) {
                SaveInfoPreferences.instance = new SaveInfoPreferences(context);
            }
        }
    }

    /**
     * The getClass calls use no result but throw NullPointerException when getInstance returns
     * null, before the static editor is touched. Unlike the other setters, this one writes with
     * commit, which blocks until the value is saved.
     */
    public static void setCustomAppKeyEnabled(boolean enable) {
        ChatHelper.getInstance().getClass();
        SaveInfoPreferences.getInstance().getClass();
        SaveInfoPreferences.editor.putBoolean("SHARED_KEY_ENABLE_CUSTOM_APPKEY", enable);
        SaveInfoPreferences.editor.commit();
    }

    public static String getCustomAppKey() {
        ChatHelper.getInstance().getClass();
        SaveInfoPreferences.getInstance().getClass();
        // Returns an empty string when no custom key has been stored.
        return SaveInfoPreferences.preferences.getString("SHARED_KEY_CUSTOM_APPKEY", "");
    }

    public static String getImServer() {
        ChatHelper.getInstance().getClass();
        SaveInfoPreferences.getInstance().getClass();
        // Returns null when unset.
        return SaveInfoPreferences.preferences.getString("SHARED_KEY_IM_SERVER", null);
    }

    public static int getImServerPort() {
        ChatHelper.getInstance().getClass();
        SaveInfoPreferences.getInstance().getClass();
        // Returns 0 when no port has been stored.
        return SaveInfoPreferences.preferences.getInt("SHARED_KEY_IM_SERVER_PORT", 0);
    }

    public static String getRestServer() {
        ChatHelper.getInstance().getClass();
        SaveInfoPreferences.getInstance().getClass();
        // Returns null when unset.
        return SaveInfoPreferences.preferences.getString("SHARED_KEY_REST_SERVER", null);
    }

    public static boolean isCustomSetEnabled() {
        ChatHelper.getInstance().getClass();
        SaveInfoPreferences.getInstance().getClass();
        // Defaults to false.
        return SaveInfoPreferences.preferences.getBoolean("SHARED_KEY_ENABLE_CUSTOM_SET", false);
    }

    public static void setDeveloperMode(boolean enable) {
        SaveInfoPreferences.getInstance().getClass();
        SaveInfoPreferences.editor.putBoolean("shared_is_developer", enable);
        SaveInfoPreferences.editor.apply();
    }

    /**
     * Clears by storing an empty string rather than removing the key.
     */
    public static void clearDemoPhoneNumber() {
        SaveInfoPreferences.getInstance().getClass();
        SaveInfoPreferences.editor.putString("demo_phone_number", "");
        SaveInfoPreferences.editor.apply();
    }

    /**
     * Returns an empty map when the registry has no DAO. When usernames repeat, the user later in
     * query order wins.
     */
    public final HashMap getContactsMap() {
        EaseUserDao userDao = DataManagerRegistry.getInstance(this.context).getUserDao();
        if (userDao == null) {
            return new HashMap();
        }
        HashMap userMap = new HashMap();
        List allUsers = userDao.queryAllUsers();
        if (allUsers != null && !allUsers.isEmpty()) {
            for (EaseUser easeUser : (List<EaseUser>) allUsers) {
                userMap.put(easeUser.getUsername(), easeUser);
            }
        }
        return userMap;
    }

    /**
     * Same shape as getContactsMap, but built from queryAllUserRecords.
     */
    public final HashMap getBlackListMap() {
        EaseUserDao userDao = DataManagerRegistry.getInstance(this.context).getUserDao();
        if (userDao == null) {
            return new HashMap();
        }
        HashMap userMap = new HashMap();
        List userRecords = userDao.queryAllUserRecords();
        if (userRecords != null && !userRecords.isEmpty()) {
            Iterator it = userRecords.iterator();
            while (it.hasNext()) {
                EaseUser easeUser = (EaseUser) it.next();
                userMap.put(easeUser.getUsername(), easeUser);
            }
        }
        return userMap;
    }

    public final boolean isSpeakerEnabled() {
        Boolean enabled;
        HashMap settings = this.allSettings;
        Object cached = (Boolean) settings.get(SettingKey.SpakerOn);
        // On a cache miss, the stored value is read with a default of true and then cached. Later
        // changes made to the preference outside this instance are therefore not seen.
        if (cached == null) {
            SaveInfoPreferences.getInstance().getClass();
            cached = Boolean.valueOf(SaveInfoPreferences.preferences.getBoolean("shared_key_setting_speaker", true));
            settings.put(SettingKey.SpakerOn, cached);
        }
        if (cached == null) {
            enabled = Boolean.TRUE;
        } else {
            enabled = (Boolean) cached;
        }
        return enabled.booleanValue();
    }

    public final boolean isVibrateEnabled() {
        Boolean enabled;
        HashMap settings = this.allSettings;
        // Same caching as isSpeakerEnabled, but for the vibrate key.
        Object cached = (Boolean) settings.get(SettingKey.VibrateOn);
        if (cached == null) {
            SaveInfoPreferences.getInstance().getClass();
            cached = Boolean.valueOf(SaveInfoPreferences.preferences.getBoolean("shared_key_setting_vibrate", true));
            settings.put(SettingKey.VibrateOn, cached);
        }
        if (cached == null) {
            enabled = Boolean.TRUE;
        } else {
            enabled = (Boolean) cached;
        }
        return enabled.booleanValue();
    }

    /**
     * Rebuilds the non-contact map on every call. With no DAO the map stays empty, so the result
     * is false.
     */
    public final boolean isNonContact(String username) {
        EaseUserDao userDao = DataManagerRegistry.getInstance(this.context).getUserDao();
        // userMap is null exactly when a DAO exists, which sends control into the query branch
        // below.
        HashMap userMap = userDao == null ? new HashMap() : null;
        if (!(userMap != null)) {
            userMap = new HashMap();
            List nonContacts = userDao.queryNonContacts();
            if (nonContacts != null && !nonContacts.isEmpty()) {
                Iterator it = nonContacts.iterator();
                while (it.hasNext()) {
                    EaseUser easeUser = (EaseUser) it.next();
                    userMap.put(easeUser.getUsername(), easeUser);
                }
            }
        }
        return userMap.keySet().contains(username);
    }

    /**
     * Stores the flag under VibrateAndPlayToneOn, the same cache key that isNotificationEnabled
     * reads.
     */
    public final void setNotificationEnabled(boolean enabled) {
        SaveInfoPreferences.getInstance().getClass();
        SaveInfoPreferences.editor.putBoolean("shared_key_setting_notification", enabled);
        SaveInfoPreferences.editor.apply();
        this.allSettings.put(SettingKey.VibrateAndPlayToneOn, Boolean.valueOf(enabled));
    }

    public final boolean isSoundEnabled() {
        Boolean enabled;
        HashMap settings = this.allSettings;
        Object cached = (Boolean) settings.get(SettingKey.PlayToneOn);
        if (cached == null) {
            SaveInfoPreferences.getInstance().getClass();
            cached = Boolean.valueOf(SaveInfoPreferences.preferences.getBoolean("shared_key_setting_sound", true));
            settings.put(SettingKey.PlayToneOn, cached);
        }
        if (cached == null) {
            enabled = Boolean.TRUE;
        } else {
            enabled = (Boolean) cached;
        }
        return enabled.booleanValue();
    }

    /**
     * Keeps the cache and the stored value in step, so the next isSoundEnabled call returns this
     * value without reading preferences.
     */
    public final void setSoundEnabled(boolean enabled) {
        SaveInfoPreferences.getInstance().getClass();
        SaveInfoPreferences.editor.putBoolean("shared_key_setting_sound", enabled);
        SaveInfoPreferences.editor.apply();
        this.allSettings.put(SettingKey.PlayToneOn, Boolean.valueOf(enabled));
    }

    public final void setVibrateEnabled(boolean enabled) {
        SaveInfoPreferences.getInstance().getClass();
        SaveInfoPreferences.editor.putBoolean("shared_key_setting_vibrate", enabled);
        SaveInfoPreferences.editor.apply();
        this.allSettings.put(SettingKey.VibrateOn, Boolean.valueOf(enabled));
    }

    /**
     * A missing preference counts as enabled.
     */
    public final boolean isNotificationEnabled() {
        Boolean enabled;
        HashMap settings = this.allSettings;
        Object cached = (Boolean) settings.get(SettingKey.VibrateAndPlayToneOn);
        if (cached == null) {
            SaveInfoPreferences.getInstance().getClass();
            cached = Boolean.valueOf(SaveInfoPreferences.preferences.getBoolean("shared_key_setting_notification", true));
            settings.put(SettingKey.VibrateAndPlayToneOn, cached);
        }
        if (cached == null) {
            enabled = Boolean.TRUE;
        } else {
            enabled = (Boolean) cached;
        }
        return enabled.booleanValue();
    }
}
