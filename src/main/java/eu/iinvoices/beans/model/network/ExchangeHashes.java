package eu.iinvoices.beans.model.network;

import java.io.Serializable;

/**
 * The image hashes that the image synchronisation exchanges with the server.
 */
public class ExchangeHashes implements Serializable {
}
