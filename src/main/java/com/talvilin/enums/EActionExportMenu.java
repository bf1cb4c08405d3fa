package com.talvilin.enums;

import com.talvilin.R;

/**
 * The file types that documents can be exported to; the export is one group action whose extra
 * data names the file type.
 */
public enum EActionExportMenu implements IActionMenuItem {
    PDF(R.string.EXPORT_PDF, "pdf"),
    CSV(R.string.EXPORT_CSV, "csv"),
    XLS(R.string.EXPORT_XLS, "xls"),
    ATTACHMENTS(R.string.EXPORT_ATTACHMENTS, "attachments");

    public static final int titleStringRes = R.string.EXPORT_TITLE;

    /** The group action of every export. */
    public static final String action = "export";

    private final int mTitleRes;
    private final String mServerValue;

    EActionExportMenu(int titleRes, String serverValue) {
        mTitleRes = titleRes;
        mServerValue = serverValue;
    }

    public static String getAction() {
        return action;
    }

    @Override
    public int getTitleRes() {
        return mTitleRes;
    }

    public String getServerValue() {
        return mServerValue;
    }
}
