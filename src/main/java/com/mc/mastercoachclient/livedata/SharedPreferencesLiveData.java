/*
 * Mirrors one SharedPreferences key as LiveData. onActive reads the stored value and registers a
 * listener, the listener re-reads and emits whenever that key changes, and onInactive unregisters
 * it. Subclasses supply getValueFromPreferences for their value type, and onChange lets them react
 * before observers see the new value.
 */
package com.mc.mastercoachclient.livedata;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

public abstract class SharedPreferencesLiveData<T> extends LiveData<T> {

  final SharedPreferences sharedPreferences;

  /**
   * Held in a field because SharedPreferences keeps listeners only weakly, so it stays registered
   * as long as this object lives. Since the comparison is this.key.equals(key), a null key passed
   * on clear() never matches.
   */
  private final SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
      if (SharedPreferencesLiveData.this.key.equals(key)) {
        T value = getValueFromPreferences(SharedPreferencesLiveData.this.key, defValue);
        onChange(value);
        setValue(value);
      }
    }
  };

  private final String key;
  private final T defValue;

  SharedPreferencesLiveData(SharedPreferences sharedPreferences, String key, T defValue) {
    this.sharedPreferences = sharedPreferences;
    this.key = key;
    this.defValue = defValue;
  }

  /**
   * Hook run only for listener-driven changes, before setValue; onActive does not call it.
   */
  protected void onChange(T value) {

  }

  @Override
  protected void onActive() {
    super.onActive();
    T value = getValue();
    T newValue = getValueFromPreferences(key, defValue);
    // Emits only when nothing is cached yet or the stored value differs. This avoids a new
    // LiveData version and a duplicate dispatch when reactivating with an unchanged preference.
    if (value == null || !value.equals(newValue)) {
      setValue(newValue);
    }
    sharedPreferences.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
  }

  @Override
  protected void onInactive() {
    sharedPreferences.unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    super.onInactive();
  }

  abstract T getValueFromPreferences(String key, T defValue);

  public static class SharedPreferencesStringLiveData extends SharedPreferencesLiveData<String> {

    public SharedPreferencesStringLiveData(SharedPreferences sharedPrefs, String key, String defValue) {
      super(sharedPrefs, key, defValue);
    }

    @Override
    public String getValueFromPreferences(String key, String defValue) {
      return sharedPreferences.getString(key, defValue);
    }
  }

  public static class SharedPreferencesIntLiveData extends SharedPreferencesLiveData<Integer> {

    public SharedPreferencesIntLiveData(SharedPreferences sharedPrefs, String key, int defValue) {
      super(sharedPrefs, key, defValue);
    }

    @Override
    Integer getValueFromPreferences(String key, Integer defValue) {
      // defValue is unboxed here; it cannot be null because the constructor takes a primitive int.
      return sharedPreferences.getInt(key, defValue);
    }
  }

  public static class SharedPreferencesBooleanLiveData extends SharedPreferencesLiveData<Boolean> {

    protected SharedPreferencesBooleanLiveData(SharedPreferences sharedPreferences, String key, Boolean defValue) {
      super(sharedPreferences, key, defValue);
    }

    @Override
    public Boolean getValueFromPreferences(String key, Boolean defValue) {
      // A null default is read as false.
      return sharedPreferences.getBoolean(key, defValue == null ? false : defValue);
    }
  }

}
