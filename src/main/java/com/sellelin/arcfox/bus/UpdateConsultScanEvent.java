package com.sellelin.arcfox.bus;

/**
 * The read counts of the news list changed (an article was read), so the list loads them again.
 * It carries nothing: the list reloads all it shows.
 */
public class UpdateConsultScanEvent {
}
