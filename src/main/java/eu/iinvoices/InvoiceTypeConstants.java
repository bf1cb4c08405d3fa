package eu.iinvoices;

/**
 * Document types. A document stores its type's code, as text, in its invoiceType column.
 */
public enum InvoiceTypeConstants {
    INVOICE(1),
    ESTIMATE(2),
    ORDER(3);

    public final int code;

    InvoiceTypeConstants(int code) {
        this.code = code;
    }

    /**
     * The type whose code the stored invoiceType holds; INVOICE when it holds no known code.
     */
    public static InvoiceTypeConstants findInvoiceTypeConstantBy(String invoiceType) {
        for (InvoiceTypeConstants type : values()) {
            if (String.valueOf(type.code).equals(invoiceType)) {
                return type;
            }
        }
        return INVOICE;
    }
}
