package unnamed;

/**
 * A row click of the channel picker: kind 0 on the category list, kind 1 on the channel list. The clicked row
 * becomes the selection of that list and is acted on as a select key would (ChannelPicker.onSelect).
 */
public final class PickerAction implements ValueTransform {
    public final ChannelPicker picker;
    public final byte kind;

    public PickerAction(ChannelPicker picker, byte kind) {
        this.picker = picker;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object position) {
        int index = ((Integer) position).intValue();
        SectionType section = this.kind == 0 ? SectionType.CATEGORIES : SectionType.CHANNELS;
        if (section == SectionType.CATEGORIES) {
            this.picker.categoryIndex = index;
        } else {
            this.picker.channelIndex = index;
        }
        this.picker.currentTab = section;
        this.picker.onSelect(section, index);
        return UnitObject.INSTANCE;
    }
}
