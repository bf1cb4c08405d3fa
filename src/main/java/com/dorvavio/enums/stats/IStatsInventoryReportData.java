package com.dorvavio.enums.stats;

import com.dorvavio.util.graph.CStatsProductHolder;

import eu.iinvoices.beans.model.Supplier;

import java.util.HashMap;

/**
 * The inventory report of a store: stock value, taxes, cost, potential profit and quantity, the
 * products in stock and the products low on stock (keyed by server id).
 */
public interface IStatsInventoryReportData {
    Supplier getSupplier();

    double getAllProductsTotal();

    double getAllProductsVat();

    double getAllProductsVat2();

    double getAllProductsCost();

    double getAllProductsProfit();

    double getAllProductsQuantity();

    HashMap<String, CStatsProductHolder> getAllProductsStats();

    HashMap<String, CStatsProductHolder> getAllLowStockProductsStats();
}
