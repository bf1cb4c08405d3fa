package eu.iinvoices.beans.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A store of the account. A store that has no serverID yet was never saved to the server.
 */
@Entity
public class Supplier implements Serializable {
    @PrimaryKey(autoGenerate = true)
    public Long id;
    public String serverID;
    public String comID;
    /** "add", "edit" or "delete" while a local change waits for upload, else null. */
    public String status;
    public String country;
    /** The store's company, address, identification and contact details (the store details screen). */
    public String company;
    public String street;
    public String street2;
    public String zip;
    public String city;
    /** EProvince's code, for a country with provinces. */
    public String province;
    public String ico;
    public String dic;
    public String icdph;
    public String tradeRegister;
    public String fullName;
    public String telephone;
    public String fax;
    public String mobil;
    public String email;
    public String web;
    public String vatLabel;
    public String vat2Label;
    public Integer vatPayerType;
    /** The server's times of the last downloads of the store's parts, sent as lastUpdate with the next ones. */
    public String lastUpdate_download_client;
    public String lastUpdate_download_product;
    public String lastUpdate_download_variant;
    public String lastUpdate_download_collection;
    public String lastUpdate_download_document;
    public String lastUpdate_download_document_history;
    public String lastUpdate_download_appointments;
    public String lastUpdate_upload_appointments;

    public Long getId() {
        return id;
    }
}
