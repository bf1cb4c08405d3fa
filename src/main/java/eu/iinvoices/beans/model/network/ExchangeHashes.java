package eu.iinvoices.beans.model.network;

import com.talvilin.service.api.model.data.CCSImage;

import java.io.Serializable;
import java.util.List;

/**
 * The image hashes that the image synchronisation exchanges with the server: the store's images
 * that the server has, without the images themselves.
 */
public class ExchangeHashes implements Serializable {
    public final List<CCSImage> serverImages;

    public ExchangeHashes(List<CCSImage> serverImages) {
        this.serverImages = serverImages;
    }
}
