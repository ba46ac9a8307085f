package com.evdenia.pnr.dtos.entities;

/**
 * One train of a cancelled-trains (or similar) list: the train and its end stations. Any of the
 * three may be null if the response left it out.
 */
public class CancelledTrain {
    private Train train;
    private Source source;
    private Dest dest;

    public Train getTrain() {
        return train;
    }

    public void setTrain(Train train) {
        this.train = train;
    }

    public Source getSource() {
        return source;
    }

    public void setSource(Source source) {
        this.source = source;
    }

    public Dest getDest() {
        return dest;
    }

    public void setDest(Dest dest) {
        this.dest = dest;
    }
}
