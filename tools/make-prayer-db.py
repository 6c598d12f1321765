#!/usr/bin/env python3
"""Writes src/main/assets/prayer.db, the offline list of places that LocationDatabase copies on first open
(Room's createFromAsset): the `locations` table as LocationDatabaseOpenDelegate creates it, Room's identity hash
and version 1. Run it again after editing PLACES."""
import os, sqlite3, sys

# id, name, latitude, longitude, country code, country, region, elevation (m), time zone
PLACES = [
    (1, "Abu Dhabi", "24.4539", "54.3773", "AE", "United Arab Emirates", "Abu Dhabi", 27, "Asia/Dubai"),
    (2, "Dubai", "25.2048", "55.2708", "AE", "United Arab Emirates", "Dubai", 16, "Asia/Dubai"),
    (3, "Sharjah", "25.3463", "55.4209", "AE", "United Arab Emirates", "Sharjah", 13, "Asia/Dubai"),
    (4, "Ajman", "25.4052", "55.5136", "AE", "United Arab Emirates", "Ajman", 7, "Asia/Dubai"),
    (5, "Umm Al Quwain", "25.5647", "55.5552", "AE", "United Arab Emirates", "Umm Al Quwain", 5, "Asia/Dubai"),
    (6, "Ras Al Khaimah", "25.8007", "55.9762", "AE", "United Arab Emirates", "Ras Al Khaimah", 10, "Asia/Dubai"),
    (7, "Fujairah", "25.1288", "56.3265", "AE", "United Arab Emirates", "Fujairah", 20, "Asia/Dubai"),
    (8, "Al Ain", "24.2075", "55.7447", "AE", "United Arab Emirates", "Abu Dhabi", 292, "Asia/Dubai"),
    (9, "Makkah", "21.4225", "39.8262", "SA", "Saudi Arabia", "Makkah", 277, "Asia/Riyadh"),
    (10, "Madinah", "24.5247", "39.5692", "SA", "Saudi Arabia", "Madinah", 608, "Asia/Riyadh"),
    (11, "Riyadh", "24.7136", "46.6753", "SA", "Saudi Arabia", "Riyadh", 612, "Asia/Riyadh"),
    (12, "Doha", "25.2854", "51.5310", "QA", "Qatar", "Doha", 10, "Asia/Qatar"),
    (13, "Muscat", "23.5880", "58.3829", "OM", "Oman", "Muscat", 15, "Asia/Muscat"),
    (14, "Kuwait City", "29.3759", "47.9774", "KW", "Kuwait", "Al Asimah", 15, "Asia/Kuwait"),
    (15, "Manama", "26.2285", "50.5860", "BH", "Bahrain", "Capital", 5, "Asia/Bahrain"),
    (16, "Cairo", "30.0444", "31.2357", "EG", "Egypt", "Cairo", 23, "Africa/Cairo"),
    (17, "Amman", "31.9454", "35.9284", "JO", "Jordan", "Amman", 777, "Asia/Amman"),
    (18, "Istanbul", "41.0082", "28.9784", "TR", "Turkey", "Istanbul", 39, "Europe/Istanbul"),
    (19, "London", "51.5072", "-0.1276", "GB", "United Kingdom", "England", 11, "Europe/London"),
    (20, "Karachi", "24.8607", "67.0011", "PK", "Pakistan", "Sindh", 8, "Asia/Karachi"),
]

def main(path):
    if os.path.exists(path):
        os.remove(path)
    db = sqlite3.connect(path)
    db.execute("CREATE TABLE IF NOT EXISTS `locations` (`id` INTEGER, `name` TEXT, `name_latin` TEXT, `latitude` TEXT, "
               "`longitude` TEXT, `country_code` TEXT, `country_name` TEXT, `region` TEXT, `elevation` INTEGER, "
               "`timezone` TEXT, PRIMARY KEY(`id`))")
    db.execute("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
    db.execute("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", ("1f141ab61cf5c9ea3b12b6edc32e5b45",))
    db.executemany("INSERT INTO locations VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                   [(i, n, n, lat, lon, cc, country, region, elev, tz) for i, n, lat, lon, cc, country, region, elev, tz in PLACES])
    db.execute("PRAGMA user_version = 1")
    db.commit()
    db.close()

if __name__ == "__main__":
    main(sys.argv[1] if len(sys.argv) > 1 else os.path.join(os.path.dirname(__file__), "..", "src", "main", "assets", "prayer.db"))
