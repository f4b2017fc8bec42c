/*
 * Hooks into the Android backup service for one preference. onBackup writes "userUID" as a single
 * entity encoded with writeUTF, and onRestore decodes it with the matching readUTF into the same
 * default preferences. Both sides must agree on the key and the encoding.
 */
package dalvilin.soccer.utilities

import android.app.backup.BackupAgentHelper
import android.app.backup.BackupDataInput
import android.app.backup.BackupDataOutput
import android.os.ParcelFileDescriptor
import androidx.preference.PreferenceManager
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException

/**
 * Backup user identifier on the cloud.
 */
class DataBackupAgent : BackupAgentHelper() {
    override fun onBackup(oldState: ParcelFileDescriptor, data: BackupDataOutput, newState: ParcelFileDescriptor) {
        // The default is used when the preference is absent, so an entity is written on every
        // backup.
        PreferenceManager.getDefaultSharedPreferences(applicationContext).getString("userUID", "")?.let {
            ByteArrayOutputStream().run {
                DataOutputStream(this).run {
                    try {
                        writeUTF(it)

                        // The buffer is taken after writeUTF, so it holds the two-byte length
                        // prefix plus the text bytes, and that full size goes into the header.
                        val buffer = toByteArray()
                        data.writeEntityHeader("userUID", buffer.size)
                        data.writeEntityData(buffer, buffer.size)
                    } catch (e: IOException) {
                    } finally {
                        close()
                    }
                }

                close()
            }
        }
    }

    override fun onRestore(data: BackupDataInput, appVersionCode: Int, newState: ParcelFileDescriptor) {
        try {
            // Entities with other keys are left unread. The next readNextHeader call skips past
            // their data.
            while (data.readNextHeader()) {
                val key = data.key
                val size = data.dataSize

                if (key == "userUID") {
                    val buffer = ByteArray(size)
                    data.readEntityData(buffer, 0, size)

                    val input = ByteArrayInputStream(buffer)
                    val userUID = DataInputStream(input).readUTF()

                    // apply saves asynchronously, so the restored value may not be on disk yet
                    // when onRestore returns.
                    PreferenceManager.getDefaultSharedPreferences(applicationContext)
                            .edit()
                            .putString("userUID", userUID)
                            .apply()
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
