/*
 * Two page kinds, VIN and EPC, with no fields or behaviour.
 */
package com.valvaria.qplandgrafpertz.modules.vinsearch.enums;

public enum CarFramePageType {
    VIN, EPC
}
