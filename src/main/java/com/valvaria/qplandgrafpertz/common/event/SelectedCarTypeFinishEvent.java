/*
 * An empty marker event whose type alone is the signal.
 */
package com.valvaria.qplandgrafpertz.common.event;

public class SelectedCarTypeFinishEvent {
}
