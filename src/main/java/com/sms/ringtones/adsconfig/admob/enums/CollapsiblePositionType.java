/*
 * Three lowercase constants naming a collapsible placement: top, bottom, or none.
 */
package com.sms.ringtones.adsconfig.admob.enums;

public enum CollapsiblePositionType {
   top, bottom, none
}
