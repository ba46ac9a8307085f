package com.evdenia.pnr.dtos.entities;

/**
 * Starting station of a train.
 */
public class Source extends Station {
}
