package eu.iinvoices.db.database.model;

import java.io.Serializable;

/**
 * An expense vendor; the store's statistics count no expenses and only hold an empty one.
 */
public class ExpenseClient implements Serializable {
}
