package eu.iinvoices.beans.model;

import java.io.Serializable;

/**
 * An expense category; the store's statistics count no expenses and only hold an empty one.
 */
public class ExpenseCategory implements Serializable {
}
