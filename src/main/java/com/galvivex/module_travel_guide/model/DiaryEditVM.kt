/*
 * Gets the device position while a diary is edited and passes a city name to the shared
 * ObservableViewModel holder. initLocation checks the location permissions. When neither is
 * granted, it asks the hosting Activity for both under code 1001 and registers nothing itself.
 * Otherwise requestLocation attaches one listener to the GPS and network providers. Each fix is
 * reverse-geocoded twice: a Chinese-locale city name is pushed to the holder, and a default-locale
 * region is only logged. Updates stop in onCleared.
 */
package com.galvivex.module_travel_guide.model

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.util.Log

import androidx.core.app.ActivityCompat

import com.galvivex.module_travel_guide.live.ObservableViewModel
import com.lansadex.lib_base.app.old.OldBaseViewModel

import java.io.IOException
import java.util.Locale

class DiaryEditVM(val context: Context) : OldBaseViewModel() {

    companion object {
        /**
         * Sent with the permission request so that the Activity's permission result can be matched
         * to this request.
         */
        const val LOCATION_PERMISSION_REQUEST_CODE = 1001
    }

    private val locationManager: LocationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Either coarse or fine permission is enough to go on. When both are missing, context must be
     * an Activity, or the cast throws.
     */
    fun initLocation() {
        // 检查是否有位置权限
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // 请求权限
            ActivityCompat.requestPermissions(
                context as Activity,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                LOCATION_PERMISSION_REQUEST_CODE
            )
        } else {
            requestLocation()
        }
    }

    /**
     * Asks for GPS fixes about every 3000 ms and network fixes about every 2000 ms, both with a 0
     * m minimum distance. The same listener therefore gets fixes from both sources, even while the
     * device is still.
     */
    fun requestLocation() {
        // 请求位置更新
        locationManager.requestLocationUpdates(
            LocationManager.GPS_PROVIDER,
            3000L,
            0f,
            locationListener
        )
        locationManager.requestLocationUpdates(
            LocationManager.NETWORK_PROVIDER,
            2000L,
            0f,
            locationListener
        )
    }



    // 创建定位回调
    private val locationListener = object : LocationListener {
        // Each fix causes two separate geocoder lookups. The second one only feeds the log.
        override fun onLocationChanged(location: Location) {
            Log.d("location==1", location.toString())

            // 在这里处理定位信息
            ObservableViewModel.getObservableViewModel()
                .setLocationData(getLocationAddress(location))

            // 使用 Geocoder 反向地理编码获取地址信息
            // The geocoder throws IOException when its service or the network is unavailable; the
            // fix is then not logged.
            val addresses: List<Address>? = try {
                Geocoder(context, Locale.getDefault())
                    .getFromLocation(location.latitude, location.longitude, 1)
            } catch (e: IOException) {
                null
            }
            // A null from the catch or an empty result skips the log.
            if (!addresses.isNullOrEmpty()) {
                Log.d("location==", addresses[0].adminArea)
            }
        }

        override fun onProviderEnabled(provider: String) {
            Log.d("onProviderEnabled==", provider)
        }

        override fun onProviderDisabled(provider: String) {
            Log.d("onProviderDisabled==", provider)
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
            Log.d("onStatusChanged==", provider.toString())
        }

    }

    // The screen is closed: location updates stop and the listener no longer holds the context.
    override fun onCleared() {
        super.onCleared()
        locationManager.removeUpdates(locationListener)
    }

    // 反向地理编码获取城市名，失败时返回空字符串
    private fun getLocationAddress(location: Location): String {
        val geocoder = Geocoder(context, Locale.CHINESE)
        return try {
            val addressList = geocoder.getFromLocation(
                location.latitude,
                location.longitude,
                1
            )
            // An empty list makes get(0) throw, and the catch turns that into an empty string. A
            // null list or a missing locality also gives an empty string.
            val address = addressList?.get(0)
            address?.locality ?: ""
        } catch (e: Throwable) {
            ""
        }
    }

}
