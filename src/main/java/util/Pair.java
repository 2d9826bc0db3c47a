package util;

import java.io.Serializable;

import checks.Checks;

public final class Pair implements Serializable {
    public final Object first;
    public final Serializable second;

    public Pair(Serializable first, Serializable second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) other;
        return Checks.areEqual(this.first, pair.first) && Checks.areEqual(this.second, pair.second);
    }

    @Override
    public final int hashCode() {
        // The hash is first's hash times 31 plus second's hash, with a null first or second
        // counting as 0, which matches equals.
        return (this.second == null ? 0 : this.second.hashCode()) + ((this.first == null ? 0 : this.first.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ')';
    }
}
