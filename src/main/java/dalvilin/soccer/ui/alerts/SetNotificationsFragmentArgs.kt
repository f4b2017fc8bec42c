/*
 * Carries the five arguments of the set-notifications screen and converts them to and from a
 * Bundle or a SavedStateHandle under the same string keys, so what toBundle or toSavedStateHandle
 * writes is read back by the matching fromBundle or fromSavedStateHandle. Only title and
 * notificationCategory are required; contentId, notificationFor and isDefaultAlerts fall back to
 * -1, League and false when their key is absent. The two enum-like fields are stored as Parcelable
 * or Serializable depending on what their type implements, which is checked at run time with
 * isAssignableFrom.
 */
package dalvilin.soccer.ui.alerts

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import dalvilin.sportsdata.data.SportsConstants

data class SetNotificationsFragmentArgs(
    val title: String,
    val notificationCategory: SportsConstants.NotificationCategory,
    val contentId: Int = -1,
    val notificationFor: NotificationsForType = NotificationsForType.League,
    val isDefaultAlerts: Boolean = false
) : NavArgs {
    /**
     * Writes each property under its own name; these key strings must stay identical to the ones
     * read in fromBundle, fromSavedStateHandle and the savedStateHandle lookups of
     * SetNotificationsViewModel.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("contentId", this.contentId)
        result.putString("title", this.title)
        // A Java enum always implements Serializable, so an enum type takes the second branch; if
        // the type is neither, nothing is written for notificationFor and fromBundle then yields
        // League.
        if (Parcelable::class.java.isAssignableFrom(NotificationsForType::class.java)) {
            result.putParcelable("notificationFor", this.notificationFor as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NotificationsForType::class.java)) {
            result.putSerializable("notificationFor", this.notificationFor as Serializable?)
        }

        result.putBoolean("isDefaultAlerts", this.isDefaultAlerts)
        if (Parcelable::class.java.isAssignableFrom(SportsConstants.NotificationCategory::class.java)) {
            result.putParcelable("notificationCategory", this.notificationCategory as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SportsConstants.NotificationCategory::class.java)) {
            result.putSerializable("notificationCategory", this.notificationCategory as Serializable?)
        } else {
            // Unlike notificationFor, a category that can be stored neither way stops the write,
            // matching fromBundle, where a missing notificationCategory is an error rather than a
            // default.
            throw UnsupportedOperationException("${SportsConstants.NotificationCategory::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    /**
     * Same keys and branch order as toBundle, so fromSavedStateHandle reads the result back
     * unchanged.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("contentId", this.contentId)
        result.set("title", this.title)
        if (Parcelable::class.java.isAssignableFrom(NotificationsForType::class.java)) {
            result.set("notificationFor", this.notificationFor as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NotificationsForType::class.java)) {
            result.set("notificationFor", this.notificationFor as Serializable?)
        }

        result.set("isDefaultAlerts", this.isDefaultAlerts)
        if (Parcelable::class.java.isAssignableFrom(SportsConstants.NotificationCategory::class.java)) {
            result.set("notificationCategory", this.notificationCategory as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SportsConstants.NotificationCategory::class.java)) {
            result.set("notificationCategory", this.notificationCategory as Serializable?)
        } else {
            throw UnsupportedOperationException("${SportsConstants.NotificationCategory::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SetNotificationsFragmentArgs {
            // Set before any get so Parcelable or Serializable values are unpacked with this
            // class's loader.
            bundle.classLoader = SetNotificationsFragmentArgs::class.java.classLoader
            val contentId: Int
            // getInt alone returns 0 for a missing key, so containsKey is checked first to give -1
            // instead.
            if (bundle.containsKey("contentId")) {
                contentId = bundle.getInt("contentId")
            } else {
                contentId = -1
            }

            val title: String?
            if (bundle.containsKey("title")) {
                title = bundle.getString("title")
                // A present key holding null is rejected rather than defaulted; title is checked
                // before notificationCategory, so a Bundle missing both reports title.
                if (title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }

            val notificationFor: NotificationsForType
            if (bundle.containsKey("notificationFor")) {
                // This type check runs only when the key is present; a Bundle without
                // notificationFor skips it and takes League.
                if (!Parcelable::class.java.isAssignableFrom(NotificationsForType::class.java) && !Serializable::class.java.isAssignableFrom(NotificationsForType::class.java)) {
                    throw UnsupportedOperationException("${NotificationsForType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                // The unchecked cast throws ClassCastException if an object of another type was
                // stored under this key.
                notificationFor = bundle.get("notificationFor") as NotificationsForType?
                    ?: throw IllegalArgumentException("Argument \"notificationFor\" is marked as non-null but was passed a null value.")
            } else {
                notificationFor = NotificationsForType.League
            }

            val isDefaultAlerts: Boolean
            if (bundle.containsKey("isDefaultAlerts")) {
                isDefaultAlerts = bundle.getBoolean("isDefaultAlerts")
            } else {
                isDefaultAlerts = false
            }

            val notificationCategory: SportsConstants.NotificationCategory?
            if (bundle.containsKey("notificationCategory")) {
                if (!Parcelable::class.java.isAssignableFrom(SportsConstants.NotificationCategory::class.java) && !Serializable::class.java.isAssignableFrom(SportsConstants.NotificationCategory::class.java)) {
                    throw UnsupportedOperationException("${SportsConstants.NotificationCategory::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                notificationCategory = bundle.get("notificationCategory") as SportsConstants.NotificationCategory?
                if (notificationCategory == null) {
                    throw IllegalArgumentException("Argument \"notificationCategory\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"notificationCategory\" is missing and does not have an android:defaultValue")
            }

            // Example: a Bundle holding only title and a category yields contentId -1,
            // notificationFor League and isDefaultAlerts false.
            return SetNotificationsFragmentArgs(title, notificationCategory, contentId, notificationFor, isDefaultAlerts)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SetNotificationsFragmentArgs {
            val contentId: Int
            // Unlike a Bundle, a SavedStateHandle can hold null under an Int key, so a present but
            // null contentId throws instead of falling back to -1.
            if (savedStateHandle.contains("contentId")) {
                contentId = savedStateHandle.get<Int?>("contentId")
                    ?: throw IllegalArgumentException("Argument \"contentId\" of type integer does not support null values")
            } else {
                contentId = -1
            }

            val title: String?
            if (savedStateHandle.contains("title")) {
                title = savedStateHandle.get<String?>("title")
                if (title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }

            val notificationFor: NotificationsForType?
            if (savedStateHandle.contains("notificationFor")) {
                if (!Parcelable::class.java.isAssignableFrom(NotificationsForType::class.java) && !Serializable::class.java.isAssignableFrom(NotificationsForType::class.java)) {
                    throw UnsupportedOperationException("${NotificationsForType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                // A null under a present key is an error here, while an absent key gives League,
                // the same split as in fromBundle.
                notificationFor = savedStateHandle.get<NotificationsForType?>("notificationFor")
                if (notificationFor == null) {
                    throw IllegalArgumentException("Argument \"notificationFor\" is marked as non-null but was passed a null value")
                }
            } else {
                notificationFor = NotificationsForType.League
            }

            val isDefaultAlerts: Boolean
            if (savedStateHandle.contains("isDefaultAlerts")) {
                // Same rule as contentId: null under a present key throws, an absent key gives
                // false.
                isDefaultAlerts = savedStateHandle.get<Boolean?>("isDefaultAlerts")
                    ?: throw IllegalArgumentException("Argument \"isDefaultAlerts\" of type boolean does not support null values")
            } else {
                isDefaultAlerts = false
            }

            val notificationCategory: SportsConstants.NotificationCategory?
            if (savedStateHandle.contains("notificationCategory")) {
                if (!Parcelable::class.java.isAssignableFrom(SportsConstants.NotificationCategory::class.java) && !Serializable::class.java.isAssignableFrom(SportsConstants.NotificationCategory::class.java)) {
                    throw UnsupportedOperationException("${SportsConstants.NotificationCategory::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                notificationCategory = savedStateHandle.get<SportsConstants.NotificationCategory?>("notificationCategory")
                if (notificationCategory == null) {
                    throw IllegalArgumentException("Argument \"notificationCategory\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"notificationCategory\" is missing and does not have an android:defaultValue")
            }

            return SetNotificationsFragmentArgs(title, notificationCategory, contentId, notificationFor, isDefaultAlerts)
        }
    }
}
