/*
 * Runs the app under Robolectric to check both directions of the user-id backup. The first test
 * launches the app to onboarding and reads the generated "userUID" preference. It then checks that
 * the backup manager was told data changed, runs the agent's onBackup, and decodes the single
 * entity with readUTF. The second test hands the agent a restore entity written with writeUTF
 * before launch. It then checks that the start keeps that id and asks for no backup.
 */
package dalvilin.soccer.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.backup.BackupAgent;
import android.app.backup.BackupDataInput;
import android.app.backup.BackupDataOutput;
import android.app.backup.BackupManager;
import android.content.SharedPreferences;
import android.os.ParcelFileDescriptor;
import androidx.preference.PreferenceManager;
import androidx.test.core.app.ApplicationProvider;
import dalvilin.soccer.AppTestBase;
import dalvilin.soccer.R;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.BackupDataEntity;
import org.robolectric.shadows.BackupDataInputBuilder;
import org.robolectric.shadows.BackupDataOutputFactory;
import org.robolectric.shadows.ShadowBackupDataOutput;
import org.robolectric.shadows.ShadowBackupManager;

/** The user id made on the first start is backed up, and a restored one is used by the next start. */
public class DataBackupAgentTest extends AppTestBase {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    /** The backup agent the manifest names, as the backup service creates it. */
    private BackupAgent agent() throws Exception {
        // The class name is read from the application info, so the test drives whichever agent the
        // manifest declares, and Robolectric creates and attaches it as the backup service would.
        return Robolectric.setupBackupAgent(Class.forName(app.getApplicationInfo().backupAgentName).asSubclass(BackupAgent.class));
    }

    private static ParcelFileDescriptor state() throws Exception {
        // onBackup and onRestore need open descriptors for their state arguments, so each call
        // gets a fresh, empty temp file opened for read and write.
        return ParcelFileDescriptor.open(File.createTempFile("backup", "state"), ParcelFileDescriptor.MODE_READ_WRITE);
    }

    private boolean backupAsked() {
        // Reads the flag that Robolectric's BackupManager shadow keeps of whether dataChanged was
        // called.
        return ((ShadowBackupManager) Shadow.extract(new BackupManager(app))).isDataChanged();
    }

    @Test
    public void aNewUserIdAsksForABackupAndIsBackedUp() throws Exception {
        launch();
        waitForScreen(R.id.onboardingFragment);
        String uid = prefs.getString("userUID", null);
        assertNotNull(uid);
        assertTrue(backupAsked());

        BackupDataOutput data = BackupDataOutputFactory.newInstance();
        agent().onBackup(state(), data, state());
        List<BackupDataEntity> entities = ((ShadowBackupDataOutput) Shadow.extract(data)).getEntities();
        // The agent must write exactly one entity, keyed "userUID", whose bytes are the id in
        // DataOutputStream's modified UTF-8 form.
        assertEquals(1, entities.size());
        assertEquals("userUID", entities.get(0).key());
        assertEquals(uid, new DataInputStream(new ByteArrayInputStream(entities.get(0).data())).readUTF());
    }

    @Test
    public void aRestoredUserIdIsUsedByTheNextStart() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new DataOutputStream(bytes).writeUTF("RESTORED-USER");
        BackupDataInput data = BackupDataInputBuilder.newBuilder()
                .addEntity(BackupDataEntity.create("userUID", bytes.toByteArray())).build();
        // 17 is passed as onRestore's app version code argument; the test checks nothing that
        // depends on it.
        agent().onRestore(data, 17, state());

        launch();
        waitForScreen(R.id.onboardingFragment);
        assertEquals("RESTORED-USER", prefs.getString("userUID", null));
        // An id that arrives by restore must not cause a fresh backup request on start.
        assertFalse(backupAsked());
    }
}
