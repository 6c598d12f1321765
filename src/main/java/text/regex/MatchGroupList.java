/*
 * Exposes the groups of result's matcher as a list of strings, reading them from the matcher on
 * each call.
 */
package text.regex;

public final class MatchGroupList extends collections.BaseList {
    public final MatchState result;

    public MatchGroupList(MatchState result) {
        this.result = result;
    }

    @Override
    public int getSize() {
        // The size is one more than groupCount() so that index 0 is included; a matcher reporting
        // 2 groups gives size 3.
        return result.matcher.groupCount() + 1;
    }

    @Override
    public boolean contains(Object element) {
        return (element instanceof String) && super.contains((String) element);
    }

    @Override
    public Object get(int index) {
        String group = result.matcher.group(index);
        // A group with no captured text reads as an empty string, so callers never get null.
        if (group == null) {
            group = "";
        }
        return group;
    }

    @Override
    public int indexOf(Object element) {
        return (!(element instanceof String)) ? -1 : super.indexOf((String) element);
    }

    @Override
    public int lastIndexOf(Object element) {
        return (!(element instanceof String)) ? -1 : super.lastIndexOf((String) element);
    }
}
