package unnamed;

/**
 * How a value is formatted: for an axis (no trailing zeros), with its unit, short, with Unicode
 * signs.
 */
public enum FormatFlag {
    IS_AXIS_LABEL, ADD_UNIT_LABEL, LIMITED_LENGTH, ALLOW_UNICODE
}
