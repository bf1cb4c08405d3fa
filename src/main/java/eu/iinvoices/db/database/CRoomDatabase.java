/*
 * Declares the Room database: its sixteen entity tables, its twelve DAOs, and a converter that
 * stores Date values as epoch milliseconds. ACTIVE and NOT_SYNCHRONIZED are SQL fragments that the
 * DAOs splice into their queries, so the status rules are defined once.
 */
package eu.iinvoices.db.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

import java.util.Date;

import eu.iinvoices.beans.model.Appointment;
import eu.iinvoices.beans.model.BsPage;
import eu.iinvoices.beans.model.Client;
import eu.iinvoices.beans.model.Collection;
import eu.iinvoices.beans.model.Invoice;
import eu.iinvoices.beans.model.InvoiceClient;
import eu.iinvoices.beans.model.InvoiceHistory;
import eu.iinvoices.beans.model.InvoiceItem;
import eu.iinvoices.beans.model.InvoicePayment;
import eu.iinvoices.beans.model.InvoiceSupplier;
import eu.iinvoices.beans.model.Item;
import eu.iinvoices.beans.model.ItemCollection;
import eu.iinvoices.beans.model.Settings;
import eu.iinvoices.beans.model.Supplier;
import eu.iinvoices.beans.model.User;
import eu.iinvoices.beans.model.Variant;
import eu.iinvoices.db.dao.AppointmentDAO;
import eu.iinvoices.db.dao.BsPageDAO;
import eu.iinvoices.db.dao.ClientDAO;
import eu.iinvoices.db.dao.CollectionDAO;
import eu.iinvoices.db.dao.InvoiceDAO;
import eu.iinvoices.db.dao.InvoiceHistoryDAO;
import eu.iinvoices.db.dao.InvoicePaymentDAO;
import eu.iinvoices.db.dao.ItemDAO;
import eu.iinvoices.db.dao.SettingsDAO;
import eu.iinvoices.db.dao.SupplierDAO;
import eu.iinvoices.db.dao.UserDAO;
import eu.iinvoices.db.dao.VariantDAO;

/**
 * The app's local store. Rows whose status is "add", "edit" or "delete" hold local changes that
 * wait for upload; a "delete" row is no longer active.
 */
@Database(entities = {User.class, Supplier.class, Settings.class, Invoice.class, InvoiceItem.class, InvoiceClient.class,
        InvoiceSupplier.class, InvoicePayment.class, Client.class, Item.class, ItemCollection.class, Collection.class,
        Variant.class, Appointment.class, BsPage.class, InvoiceHistory.class}, version = 1, exportSchema = false)
@TypeConverters(CRoomDatabase.DateConverter.class)
public abstract class CRoomDatabase extends RoomDatabase {
    // The IS NULL test is needed because a NULL status makes status != 'delete' evaluate to NULL,
    // which WHERE treats as false. Without it, rows with no status would drop out.
    public static final String ACTIVE = "(status IS NULL OR status != 'delete')";
    // Rows with a NULL status are left out, so only rows with pending changes are uploaded.
    public static final String NOT_SYNCHRONIZED = "status IN ('add', 'edit', 'delete')";

    // Room generates the DAO implementations, and each accessor returns this database's DAO of
    // that type.
    public abstract UserDAO daoUser();

    public abstract SupplierDAO daoSupplier();

    public abstract SettingsDAO daoSettings();

    public abstract InvoiceDAO daoInvoice();

    public abstract InvoicePaymentDAO daoInvoicePayment();

    public abstract InvoiceHistoryDAO daoInvoiceHistory();

    public abstract ItemDAO daoItem();

    public abstract VariantDAO daoVariant();

    public abstract CollectionDAO daoCollection();

    public abstract ClientDAO daoClient();

    public abstract AppointmentDAO daoAppointment();

    public abstract BsPageDAO daoBsPage();

    // Room stores Date columns through these methods as a nullable integer of milliseconds since
    // the epoch. Null maps to null in both directions.
    public static class DateConverter {
        @TypeConverter
        public static Date toDate(Long time) {
            // Example: 1500 becomes a Date 1.5 seconds after the epoch, and toTime on that Date
            // gives 1500 back.
            return time != null ? new Date(time) : null;
        }

        @TypeConverter
        public static Long toTime(Date date) {
            return date != null ? date.getTime() : null;
        }
    }
}
