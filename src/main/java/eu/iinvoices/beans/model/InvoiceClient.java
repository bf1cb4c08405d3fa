/*
 * Copies a client's id, server id and company name onto a document, so the document keeps them as
 * they were written. Equality ignores the row's own id and invoiceId, so two copies of one client
 * on different documents compare equal.
 */
package eu.iinvoices.beans.model;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.Objects;

/**
 * The client as written on a document.
 */
@Entity
public class InvoiceClient implements Serializable {
    @PrimaryKey(autoGenerate = true)
    public Long id;
    public Long invoiceId;
    public Long clientId;
    public String serverClientId;
    public String company;

    public InvoiceClient() {
    }

    @Ignore
    public InvoiceClient(Client client) {
        // Only these three fields are copied; id and invoiceId stay null.
        clientId = client.id;
        serverClientId = client.serverID;
        company = client.company;
    }

    /**
     * The "all clients" holder: clientId -1 turns the statistics' client filter off.
     */
    @Ignore
    public InvoiceClient(String company) {
        this.company = company;
        clientId = -1L;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof InvoiceClient)) {
            return false;
        }
        InvoiceClient other = (InvoiceClient) o;
        return Objects.equals(clientId, other.clientId) && Objects.equals(serverClientId, other.serverClientId)
                && Objects.equals(company, other.company);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal copies also have equal hash
        // codes.
        return Objects.hash(clientId, serverClientId, company);
    }
}
