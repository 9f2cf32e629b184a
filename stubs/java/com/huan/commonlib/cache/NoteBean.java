package com.huan.commonlib.cache;

import java.util.List;

/** Stand-in for commonlib's cached notes. */
public class NoteBean {
    private List<NoteItemBean> noteItem;

    public List<NoteItemBean> getNoteItem() {
        return noteItem;
    }

    public void setNoteItem(List<NoteItemBean> noteItem) {
        this.noteItem = noteItem;
    }

    public static class NoteItemBean {
        private String note;
        private String time;

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
