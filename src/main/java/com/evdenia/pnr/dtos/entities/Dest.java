package com.evdenia.pnr.dtos.entities;

/**
 * Final station of a train.
 */
public class Dest extends Station {
}
